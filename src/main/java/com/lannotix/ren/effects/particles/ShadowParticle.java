/*
 * Particles of one fixed colour, 2 pixels wide and lifespan 0.5; CURSE recycles one from the
 * emitter and resets it at the emit point.
 */
package com.lannotix.ren.effects.particles;

import com.watabou.noosa.particles.Emitter;

public class ShadowParticle extends PixelParticle {

	public static final Emitter.Factory CURSE = new Emitter.Factory() {
		@Override
		public void emit( Emitter emitter, int index, float x, float y ) {
			((ShadowParticle) emitter.recycle( ShadowParticle.class )).reset( x, y );
		}
	};

	public void reset( float x, float y ) {
		reset( x, y, 0x330044, 2, 0.5f );
	}
}
