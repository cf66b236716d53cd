/*
 * A brute sprite from 12 by 16 frames of brute.png. Run uses frames 4 to 7, and the attack ends on
 * idle frame 0.
 */
package com.lannotix.ren.sprites;

import com.watabou.noosa.TextureFilm;

public class BruteSprite extends MobSprite {

	public BruteSprite() {
		super();

		texture( "brute.png" );
		TextureFilm frames = new TextureFilm( texture, 12, 16 );

		idle = new Animation( 2, true );
		idle.frames( frames, 0, 0, 0, 1 );

		run = new Animation( 10, true );
		run.frames( frames, 4, 5, 6, 7 );

		attack = new Animation( 12, false );
		attack.frames( frames, 2, 3, 0 );

		die = new Animation( 10, false );
		die.frames( frames, 8, 9, 10 );

		play( idle );
	}
}
