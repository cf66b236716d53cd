// Stand-in for the engine's group of gizmos; it keeps its members. Nothing is drawn here.
package com.watabou.noosa;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

/**
 * erase() here takes the member out of the list, unlike the engine's Group, which leaves a null in
 * its slot.
 */
public class Group extends Gizmo {

	public ArrayList<Gizmo> members = new ArrayList<>();

	public <T extends Gizmo> T add( T g ) {
		if (g.parent == this) {
			return g;
		}
		if (g.parent != null) {
			g.parent.remove( g );
		}
		members.add( g );
		g.parent = this;
		g.onAdded();
		return g;
	}

	public Gizmo remove( Gizmo g ) {
		if (members.remove( g )) {
			g.parent = null;
			return g;
		}
		return null;
	}

	public Gizmo erase( Gizmo g ) {
		return remove( g );
	}

	public Gizmo recycle( Class<? extends Gizmo> c ) {
		for (Gizmo g : members) {
			if (!g.alive && c.isInstance( g )) {
				g.revive();
				return g;
			}
		}
		try {
			Constructor<? extends Gizmo> ctor = c.getDeclaredConstructor();
			ctor.setAccessible( true );
			return add( ctor.newInstance() );
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException( e );
		}
	}

	public void clear() {
		for (Gizmo g : members) {
			g.parent = null;
		}
		members.clear();
	}

	public int length() {
		return members.size();
	}

	@Override
	public void update() {
		for (Gizmo g : new ArrayList<>( members )) {
			if (g.exists && g.active) {
				g.update();
			}
		}
	}

	@Override
	public void destroy() {
		for (Gizmo g : new ArrayList<>( members )) {
			g.destroy();
		}
		members.clear();
		super.destroy();
	}
}
