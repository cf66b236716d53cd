/*
 * Stackable item whose default action is drinking. Drinking takes one from the backpack, spends
 * one turn, plays the operate animation and the drink sound, and then calls apply, which
 * subclasses fill with the effect.
 */
package com.lannotix.ren.items.potions;

import com.lannotix.ren.Assets;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.items.Item;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class Potion extends Item {

	public static final String AC_DRINK = "DRINK";

	{
		stackable = true;
		defaultAction = AC_DRINK;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( AC_DRINK );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {
		// Called first, so drop and throw keep working and curUser and curItem are set.
		super.execute( hero, action );
		if (action.equals( AC_DRINK )) {
			detach( hero.belongings.backpack );
			hero.spend( 1f );
			hero.ready = false;
			hero.sprite.operate( hero.pos );
			Sample.INSTANCE.play( Assets.SND_DRINK, 1 );
			// Runs last, after the potion has already left the pack and time is spent.
			apply( hero );
		}
	}

	public void apply( Hero hero ) {
	}

	public int splashColor() {
		return 0xFFFFFFFF;
	}
}
