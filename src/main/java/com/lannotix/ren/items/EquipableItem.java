package com.lannotix.ren.items;

import com.lannotix.ren.actors.hero.Hero;

import java.util.ArrayList;

public abstract class EquipableItem extends Item {

	public static final String AC_EQUIP = "EQUIP";
	public static final String AC_UNEQUIP = "UNEQUIP";

	{
		bones = true;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( isEquipped( hero ) ? AC_UNEQUIP : AC_EQUIP );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {
		super.execute( hero, action );
		if (action.equals( AC_EQUIP )) {
			doEquip( hero );
		} else if (action.equals( AC_UNEQUIP )) {
			doUnequip( hero, true );
		}
	}

	@Override
	public void doDrop( Hero hero ) {
		if (!isEquipped( hero ) || doUnequip( hero, false, false )) {
			super.doDrop( hero );
		}
	}

	protected float time2equip( Hero hero ) {
		return 1;
	}

	public abstract boolean doEquip( Hero hero );

	public boolean doUnequip( Hero hero, boolean collect ) {
		return doUnequip( hero, collect, true );
	}

	// Takes the item off; with collect it goes back into the backpack, or drops at the hero when
	// the backpack is full. A single unequip spends the time itself.
	public boolean doUnequip( Hero hero, boolean collect, boolean single ) {
		if (cursed) {
			return false;
		}
		if (single) {
			hero.spend( time2equip( hero ) );
			hero.ready = false;
		}
		if (collect && !collect( hero.belongings.backpack )) {
			com.lannotix.ren.Dungeon.level.drop( this, hero.pos );
		}
		return true;
	}
}
