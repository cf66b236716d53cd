/*
 * Particles of one fixed colour, 4 pixels wide and lifespan 0.6; FACTORY recycles one from the
 * emitter and resets it at the emit point.
 */
package com.lannotix.ren.effects.particles;

import com.watabou.noosa.particles.Emitter;

public class FlameParticle extends PixelParticle {

	public static final Emitter.Factory FACTORY = new Emitter.Factory() {
		@Override
		public void emit( Emitter emitter, int index, float x, float y ) {
			((FlameParticle) emitter.recycle( FlameParticle.class )).reset( x, y );
		}
	};

	public void reset( float x, float y ) {
		reset( x, y, 0xEE7722, 4, 0.6f );
	}
}
