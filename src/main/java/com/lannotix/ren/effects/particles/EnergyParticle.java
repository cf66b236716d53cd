/*
 * Particles of one fixed colour, 2 pixels wide and lifespan 1; FACTORY recycles one from the
 * emitter and resets it at the emit point.
 */
package com.lannotix.ren.effects.particles;

import com.watabou.noosa.particles.Emitter;

public class EnergyParticle extends PixelParticle {

	public static final Emitter.Factory FACTORY = new Emitter.Factory() {
		@Override
		public void emit( Emitter emitter, int index, float x, float y ) {
			((EnergyParticle) emitter.recycle( EnergyParticle.class )).reset( x, y );
		}
	};

	public void reset( float x, float y ) {
		reset( x, y, 0xFFFFAA, 2, 1f );
	}
}
