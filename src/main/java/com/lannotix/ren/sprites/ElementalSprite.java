/*
 * An elemental sprite from 12 by 14 frames of elemental.png. Idle and run play the same three
 * frames, and death runs through seven frames, 6 to 12.
 */
package com.lannotix.ren.sprites;

import com.watabou.noosa.TextureFilm;

public class ElementalSprite extends MobSprite {

	public ElementalSprite() {
		super();

		texture( "elemental.png" );
		TextureFilm frames = new TextureFilm( texture, 12, 14 );

		idle = new Animation( 2, true );
		idle.frames( frames, 0, 1, 2 );

		run = new Animation( 10, true );
		run.frames( frames, 0, 1, 2 );

		attack = new Animation( 15, false );
		attack.frames( frames, 3, 4, 5 );

		die = new Animation( 10, false );
		die.frames( frames, 6, 7, 8, 9, 10, 11, 12 );

		play( idle );
	}
}
