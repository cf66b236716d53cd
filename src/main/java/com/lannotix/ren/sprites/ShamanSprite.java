/*
 * Animates a mob from shaman.png in 12 by 15 frames; its zap shows the attack's frames, and a
 * finished zap calls back into ch.
 */
package com.lannotix.ren.sprites;

import com.watabou.noosa.TextureFilm;
import com.watabou.utils.Callback;

public class ShamanSprite extends MobSprite {

	public ShamanSprite() {
		super();

		texture( "shaman.png" );
		TextureFilm frames = new TextureFilm( texture, 12, 15 );

		idle = new Animation( 2, true );
		idle.frames( frames, 0, 0, 0, 1, 0, 0, 1, 1 );

		run = new Animation( 12, true );
		run.frames( frames, 4, 5, 6, 7 );

		attack = new Animation( 12, false );
		attack.frames( frames, 2, 3, 0 );

		zap = attack.clone();

		die = new Animation( 12, false );
		die.frames( frames, 8, 9, 10 );

		play( idle );
	}

	@Override
	public void onComplete( Animation anim ) {
		super.onComplete( anim );
		// The cast throws ClassCastException unless ch implements Callback; super runs first, so
		// MobSprite's own handling comes before the call.
		if (anim == zap) {
			((Callback) ch).call();
		}
	}
}
