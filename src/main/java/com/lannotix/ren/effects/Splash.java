package com.lannotix.ren.effects;

import com.watabou.noosa.Game;
import com.watabou.noosa.Scene;
import com.watabou.noosa.particles.Emitter;
import com.watabou.utils.PointF;
import com.lannotix.ren.effects.particles.PixelParticle;
import com.lannotix.ren.tiles.DungeonTilemap;

/**
 * A splash of n drops of a colour, added to the current scene; without a scene there is nothing to
 * splash on.
 */
public class Splash {

	private static final float DROP_SIZE	= 2;
	private static final float DROP_LIFE	= 0.5f;

	public static void at( int cell, int color, int n ) {
		at( DungeonTilemap.tileCenterToWorld( cell ), color, n );
	}

	public static void at( PointF p, final int color, int n ) {
		Scene scene = Game.scene();
		if (scene == null || n <= 0) {
			return;
		}
		Emitter emitter = scene.add( new Emitter() );
		emitter.pos( p );
		emitter.burst( new Emitter.Factory() {
			@Override
			public void emit( Emitter emitter, int index, float x, float y ) {
				((PixelParticle) emitter.recycle( PixelParticle.class )).reset( x, y, color, DROP_SIZE, DROP_LIFE );
			}
		}, n );
	}
}
