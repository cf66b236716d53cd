/*
 * Animates a mob from slime.png in 14 by 12 frames; idle loops 0, 1, 1, 0 and run 0, 2, 3, 2,
 * attack shows 4 to 6 once, and death 7 to 9.
 */
package com.lannotix.ren.sprites;

import com.watabou.noosa.TextureFilm;

public class SlimeSprite extends MobSprite {

	public SlimeSprite() {
		super();

		texture( "slime.png" );
		TextureFilm frames = new TextureFilm( texture, 14, 12 );

		idle = new Animation( 2, true );
		idle.frames( frames, 0, 1, 1, 0 );

		run = new Animation( 10, true );
		run.frames( frames, 0, 2, 3, 2 );

		attack = new Animation( 12, false );
		attack.frames( frames, 4, 5, 6 );

		die = new Animation( 10, false );
		die.frames( frames, 7, 8, 9 );

		play( idle );
	}
}
