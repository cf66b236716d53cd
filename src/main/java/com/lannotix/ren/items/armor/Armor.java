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
	protected EquipableItem worn( Hero hero ) {
		return hero.belongings.armor;
	}

	@Override
	protected void wear( Hero hero, EquipableItem item ) {
		hero.belongings.armor = (Armor) item;
	}

	public int drRoll() {
		return Random.NormalIntRange( level(), tier * (2 + level()) );
	}
}
