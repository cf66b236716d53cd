// Stand-in for the engine's scene-graph node; it keeps the state the game reads. Nothing is drawn here.
package com.watabou.noosa;

public class Gizmo {

	public boolean exists = true;
	public boolean alive = true;
	public boolean active = true;
	public boolean visible = true;

	public Group parent;

	public void update() {
	}

	public void destroy() {
		parent = null;
	}

	public void kill() {
		alive = false;
		exists = false;
	}

	public void revive() {
		alive = true;
		exists = true;
	}

	public void remove() {
		if (parent != null) {
			parent.remove( this );
		}
	}

	public void killAndErase() {
		kill();
		if (parent != null) {
			parent.erase( this );
		}
	}

	// Called by Group.add() once this gizmo has joined the group.
	protected void onAdded() {
	}
}
