package com.lannotix.ren.items.armor;

import com.lannotix.ren.actors.hero.Hero;

import java.util.ArrayList;

// A hero class's armour; its special action pays with the wearer's life for an effect.
public abstract class ClassArmor extends Armor {

	private static final String AC_SPECIAL = "SPECIAL";

	{
		defaultAction = AC_SPECIAL;
	}

	public ClassArmor() {
		super( 5 );
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( AC_SPECIAL );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {
		super.execute( hero, action );
		if (action.equals( AC_SPECIAL )) {
			doSpecial();
		}
	}

	public abstract void doSpecial();
}
