/*
 * Animates a mob from 僵尸.png in 12 by 16 frames, the cell size ZombieSprite uses; run loops five
 * frames, attack plays 7 to 9 then frame 0 at 15 a second, and death plays 10 to 13.
 */
package com.lannotix.ren.sprites;

import com.watabou.noosa.TextureFilm;

public class u50f5u5c38Sprite extends MobSprite {

	public u50f5u5c38Sprite() {
		super();

		texture( "僵尸.png" );
		TextureFilm frames = new TextureFilm( texture, 12, 16 );

		idle = new Animation( 2, true );
		idle.frames( frames, 0, 0, 0, 1 );

		run = new Animation( 10, true );
		run.frames( frames, 2, 3, 4, 5, 6 );

		attack = new Animation( 15, false );
		attack.frames( frames, 7, 8, 9, 0 );

		die = new Animation( 10, false );
		die.frames( frames, 10, 11, 12, 13 );

		play( idle );
	}
}
