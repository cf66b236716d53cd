/*
 * 2-pixel particles with lifespan 0.5 whose colour cycles through COLORS by emit index.
 */
package com.lannotix.ren.effects.particles;

import com.watabou.noosa.particles.Emitter;

public class RainbowParticle extends PixelParticle {

	private static final int[] COLORS = { 0xFF0000, 0xFF8800, 0xFFFF00, 0x00FF00, 0x00FFFF, 0x0000FF, 0x8800FF };

	public static final Emitter.Factory BURST = new Emitter.Factory() {
		@Override
		public void emit( Emitter emitter, int index, float x, float y ) {
			((RainbowParticle) emitter.recycle( RainbowParticle.class )).reset( x, y, COLORS[index % COLORS.length] );
		}
	};

	public void reset( float x, float y, int color ) {
		reset( x, y, color, 2, 0.5f );
	}
}
