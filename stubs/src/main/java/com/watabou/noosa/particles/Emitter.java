// Stand-in for the engine's particle emitter: with no frame loop, a burst is emitted at once. Nothing is drawn here.
package com.watabou.noosa.particles;

import com.watabou.noosa.Group;
import com.watabou.noosa.Visual;
import com.watabou.utils.PointF;

/**
 * Particles are emitted exactly at x and y, where the engine picks a random point within width and
 * height; pour() emits nothing here.
 */
public class Emitter extends Group {

	public boolean on = false;

	public float x, y, width, height;

	public Factory factory;
	public float interval;
	public int quantity;

	public void pos( float x, float y ) {
		pos( x, y, 0, 0 );
	}

	public void pos( float x, float y, float width, float height ) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void pos( PointF p ) {
		pos( p.x, p.y, 0, 0 );
	}

	public void pos( Visual target ) {
		pos( target.x, target.y, target.width(), target.height() );
	}

	public void burst( Factory factory, int quantity ) {
		start( factory, 0, quantity );
	}

	public void pour( Factory factory, float interval ) {
		start( factory, interval, 0 );
	}

	public void start( Factory factory, float interval, int quantity ) {
		this.factory = factory;
		this.interval = interval;
		this.quantity = quantity;
		on = true;
		if (interval == 0 || quantity > 0) {
			for (int i = 0; i < quantity; i++) {
				factory.emit( this, i, x, y );
			}
			on = false;
		}
	}

	public abstract static class Factory {

		public abstract void emit( Emitter emitter, int index, float x, float y );

		public boolean lightMode() {
			return false;
		}
	}
}
