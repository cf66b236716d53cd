/*
 * The hero's sprite from 12 by 15 frames of hero.png, with an operate animation that shows frames
 * 11 and 12 twice.
 */
package com.lannotix.ren.sprites;

import com.watabou.noosa.TextureFilm;

public class HeroSprite extends CharSprite {

	private static final int FRAME_WIDTH	= 12;
	private static final int FRAME_HEIGHT	= 15;

	public HeroSprite() {
		super();

		texture( "hero.png" );
		TextureFilm film = new TextureFilm( texture, FRAME_WIDTH, FRAME_HEIGHT );

		idle = new Animation( 1, true );
		idle.frames( film, 0, 0, 0, 1 );

		run = new Animation( 20, true );
		run.frames( film, 2, 3, 4, 5, 6, 7 );

		attack = new Animation( 15, false );
		attack.frames( film, 8, 9, 10, 0 );

		// Zap plays a copy of the attack frames; as a separate object, onComplete tells it apart
		// from attack and only returns to idle.
		zap = attack.clone();

		operate = new Animation( 8, false );
		operate.frames( film, 11, 12, 11, 12 );

		die = new Animation( 20, false );
		die.frames( film, 13, 14, 15, 16 );

		play( idle );
	}
}
