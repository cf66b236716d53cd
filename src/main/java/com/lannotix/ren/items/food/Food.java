/*
 * Edible stackable item whose default action is eating. Eating takes one from the backpack, gives
 * its energy to the hero's Hunger buff, logs a message and spends TIME_TO_EAT turns while the
 * sprite plays the operate animation and the eat sound plays.
 */
package com.lannotix.ren.items.food;

import com.watabou.noosa.audio.Sample;
import com.lannotix.ren.actors.buffs.Hunger;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.utils.GLog;

import java.util.ArrayList;

public class Food extends Item {

	public static final float TIME_TO_EAT = 3f;

	public static final String AC_EAT = "EAT";

	/**
	 * Energy per piece; subclasses lower it in their initializers.
	 */
	public float energy = 300f;

	{
		stackable = true;
		image = ItemSpriteSheet.RATION;
		defaultAction = AC_EAT;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( AC_EAT );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {
		// Called first, so drop and throw still work and curUser and curItem are set.
		super.execute( hero, action );
		if (action.equals( AC_EAT )) {
			// Only one piece is eaten; the detached piece is discarded.
			detach( hero.belongings.backpack );
			satisfy( hero );
			GLog.i( Messages.get( this, "eat_msg" ) );
			hero.spend( TIME_TO_EAT );
			hero.ready = false;
			hero.sprite.operate( hero.pos );
			Sample.INSTANCE.play( "snd_eat.mp3", 1f );
		}
	}

	public void satisfy( Hero hero ) {
		hero.buff( Hunger.class ).satisfy( energy );
	}
}
