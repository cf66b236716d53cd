package com.lannotix.ren.items.armor;

import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.items.EquipableItem;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.watabou.utils.Random;

// What the hero wears: the higher its tier and level, the more of a hit it takes off.
public class Armor extends EquipableItem {

	{
		image = ItemSpriteSheet.ARMOR;
	}

	public int tier;

	public Armor( int tier ) {
		this.tier = tier;
	}

	@Override
	public boolean isEquipped( Hero hero ) {
		return hero.belongings.armor == this;
	}

	@Override
	public boolean doEquip( Hero hero ) {
		detachAll( hero.belongings.backpack );
		if (hero.belongings.armor == null || hero.belongings.armor.doUnequip( hero, true, false )) {
			hero.belongings.armor = this;
			hero.spend( time2equip( hero ) );
			hero.ready = false;
			return true;
		}
		collect( hero.belongings.backpack );
		return false;
	}

	@Override
	public boolean doUnequip( Hero hero, boolean collect, boolean single ) {
		if (super.doUnequip( hero, collect, single )) {
			hero.belongings.armor = null;
			return true;
		}
		return false;
	}

	public int drRoll() {
		return Random.NormalIntRange( level(), tier * (2 + level()) );
	}
}
