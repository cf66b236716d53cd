/*
 * Animates a mob from zombie.png in 12 by 16 frames; run loops frames 2 to 5, attack plays 6 to 8
 * once without returning to frame 0, and death plays 9 to 11.
 */
package com.lannotix.ren.sprites;

import com.watabou.noosa.TextureFilm;

public class ZombieSprite extends MobSprite {

	public ZombieSprite() {
		super();

		texture( "zombie.png" );
		TextureFilm frames = new TextureFilm( texture, 12, 16 );

		idle = new Animation( 2, true );
		idle.frames( frames, 0, 0, 0, 1 );

		run = new Animation( 10, true );
		run.frames( frames, 2, 3, 4, 5 );

		attack = new Animation( 12, false );
		attack.frames( frames, 6, 7, 8 );

		die = new Animation( 10, false );
		die.frames( frames, 9, 10, 11 );

		play( idle );
	}
}
