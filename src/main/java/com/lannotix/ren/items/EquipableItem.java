package com.lannotix.ren.items;

import com.lannotix.ren.Dungeon;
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

	// What the hero wears in this item's place, and putting an item (or nothing) there.
	protected abstract EquipableItem worn( Hero hero );

	protected abstract void wear( Hero hero, EquipableItem item );

	@Override
	public boolean isEquipped( Hero hero ) {
		return worn( hero ) == this;
	}

	public boolean doEquip( Hero hero ) {
		detachAll( hero.belongings.backpack );
		EquipableItem old = worn( hero );
		if (old == null || old.doUnequip( hero, true, false )) {
			wear( hero, this );
			hero.spend( time2equip( hero ) );
			hero.ready = false;
			return true;
		}
		collect( hero.belongings.backpack );
		return false;
	}

	public boolean doUnequip( Hero hero, boolean collect ) {
		return doUnequip( hero, collect, true );
	}

	// Takes the item off; with collect it goes back into the backpack, or drops at the hero when
	// the backpack is full. A single unequip spends the time itself.
	public boolean doUnequip( Hero hero, boolean collect, boolean single ) {
		if (cursed) {
			return false;
		}
		wear( hero, null );
		if (single) {
			hero.spend( time2equip( hero ) );
			hero.ready = false;
		}
		if (collect && !collect( hero.belongings.backpack )) {
			Dungeon.level.drop( this, hero.pos );
		}
		return true;
	}
}
