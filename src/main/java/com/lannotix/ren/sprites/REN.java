/*
 * Animates a mob from ren.png cut into 12 by 14 frames: idle and run alternate frames 0 and 1,
 * while attack and death each show frame 0 alone.
 */
package com.lannotix.ren.sprites;

import com.watabou.noosa.TextureFilm;

public class REN extends MobSprite {

	public REN() {
		super();

		texture( "ren.png" );
		TextureFilm frames = new TextureFilm( texture, 12, 14 );

		idle = new Animation( 2, true );
		idle.frames( frames, 0, 0, 0, 1 );

		run = new Animation( 10, true );
		run.frames( frames, 0, 1 );

		attack = new Animation( 12, false );
		attack.frames( frames, 0 );

		die = new Animation( 10, false );
		die.frames( frames, 0 );

		play( idle );
	}
}
