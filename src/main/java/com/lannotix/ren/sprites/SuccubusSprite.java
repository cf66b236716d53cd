/*
 * Animates a mob from succubus.png in 12 by 15 frames; run loops six frames, 3 to 8, while death
 * is the single frame 12, done after a tenth of a second at 10 a second.
 */
package com.lannotix.ren.sprites;

import com.watabou.noosa.TextureFilm;

public class SuccubusSprite extends MobSprite {

	public SuccubusSprite() {
		super();

		texture( "succubus.png" );
		TextureFilm frames = new TextureFilm( texture, 12, 15 );

		idle = new Animation( 2, true );
		idle.frames( frames, 0, 0, 0, 1 );

		run = new Animation( 10, true );
		run.frames( frames, 3, 4, 5, 6, 7, 8 );

		attack = new Animation( 15, false );
		attack.frames( frames, 9, 10, 11 );

		die = new Animation( 10, false );
		die.frames( frames, 12 );

		play( idle );
	}
}
