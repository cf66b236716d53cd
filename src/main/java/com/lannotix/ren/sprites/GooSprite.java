/*
 * Goo's sprite adds a looping pump and a non-looping pumpAttack to the usual set, plus a slime
 * emitter made when it is linked. onComplete first runs the base handling, then treats a finished
 * pumpAttack like an attack: back to idle, and the char is told its attack is done.
 */
package com.lannotix.ren.sprites;

import com.lannotix.ren.actors.Char;
import com.lannotix.ren.effects.particles.ElmoParticle;
import com.watabou.noosa.TextureFilm;
import com.watabou.noosa.particles.Emitter;

public class GooSprite extends MobSprite {

	public Animation pump;
	public Animation pumpAttack;

	// The slime it sprays while enraged.
	public Emitter spray;

	public GooSprite() {
		super();

		texture( "goo.png" );
		TextureFilm frames = new TextureFilm( texture, 20, 14 );

		idle = new Animation( 10, true );
		idle.frames( frames, 2, 1, 0, 0, 1 );

		run = new Animation( 15, true );
		run.frames( frames, 3, 2, 1, 2 );

		pump = new Animation( 20, true );
		pump.frames( frames, 4, 3, 2, 1, 0 );

		pumpAttack = new Animation( 20, false );
		pumpAttack.frames( frames, 4, 3, 2, 1, 0, 7, 8 );

		attack = new Animation( 10, false );
		attack.frames( frames, 8, 9, 10 );

		die = new Animation( 10, false );
		die.frames( frames, 5, 6, 7 );

		play( idle );
	}

	@Override
	public void link( Char ch ) {
		super.link( ch );
		// The emitter joins the sprite's parent only if the sprite is already in a group, so link
		// should follow adding the sprite.
		spray = centerEmitter();
		spray.pour( ElmoParticle.FACTORY, 0.04f );
		// The spray runs only at half HP or less: with HT 80 it is on at 40 HP.
		spray.on = ch.HP * 2 <= ch.HT;
	}

	@Override
	public void onComplete( Animation anim ) {
		super.onComplete( anim );
		// The base onComplete ignores pumpAttack, so this branch does the follow-up; it assumes ch
		// is set.
		if (anim == pumpAttack) {
			idle();
			ch.onAttackComplete();
		}
	}
}
