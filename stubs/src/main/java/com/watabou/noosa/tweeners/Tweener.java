// Stand-in for the engine's tween: with no frame loop it is over at once. Nothing is drawn here.
package com.watabou.noosa.tweeners;

import com.watabou.noosa.Gizmo;

public abstract class Tweener extends Gizmo {

	public Gizmo target;
	public float interval;

	public Listener listener;

	public Tweener( Gizmo target, float interval ) {
		this.target = target;
		this.interval = interval;
	}

	// A tween ends as soon as it joins a group (Group.add calls onAdded), or on its first update.
	@Override
	protected void onAdded() {
		finish();
	}

	@Override
	public void update() {
		finish();
	}

	private void finish() {
		if (!alive) {
			return;
		}
		updateValues( 1f );
		if (listener != null) {
			listener.onComplete( this );
		}
		kill();
		remove();
	}

	protected abstract void updateValues( float progress );

	public interface Listener {
		void onComplete( Tweener tweener );
	}
}
