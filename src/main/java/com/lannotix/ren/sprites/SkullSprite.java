/*
 * Animates a mob from skull.png in 16 by 16 frames; idle and run both loop frames 0 and 1, at 2
 * and 10 frames a second, so only speed tells them apart.
 */
package com.lannotix.ren.sprites;

import com.watabou.noosa.TextureFilm;

public class SkullSprite extends MobSprite {

	public SkullSprite() {
		super();

		texture( "skull.png" );
		TextureFilm frames = new TextureFilm( texture, 16, 16 );

		idle = new Animation( 2, true );
		idle.frames( frames, 0, 1 );

		run = new Animation( 10, true );
		run.frames( frames, 0, 1 );

		attack = new Animation( 12, false );
		attack.frames( frames, 2, 3, 0 );

		die = new Animation( 10, false );
		die.frames( frames, 4, 5, 6 );

		play( idle );
	}
}
