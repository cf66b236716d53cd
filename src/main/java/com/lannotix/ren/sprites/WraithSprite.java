/*
 * Animates a mob from wraith.png in 14 by 15 frames; attack and death both start on frame 0, and
 * death's five frames at 10 a second take half a second.
 */
package com.lannotix.ren.sprites;

import com.watabou.noosa.TextureFilm;

public class WraithSprite extends MobSprite {

	public WraithSprite() {
		super();

		texture( "wraith.png" );
		TextureFilm frames = new TextureFilm( texture, 14, 15 );

		idle = new Animation( 2, true );
		idle.frames( frames, 0, 1 );

		run = new Animation( 10, true );
		run.frames( frames, 0, 1 );

		attack = new Animation( 12, false );
		attack.frames( frames, 0, 2, 3 );

		die = new Animation( 10, false );
		die.frames( frames, 0, 4, 5, 6, 7 );

		play( idle );
	}
}
