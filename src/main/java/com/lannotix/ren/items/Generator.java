/*
 * Each category carries a fixed list of item classes; random picks one class at random and builds
 * it by reflection, and the two typed helpers just name a category. Mob.createLoot calls random
 * when its loot is a Category.
 */
package com.lannotix.ren.items;

import com.lannotix.ren.items.armor.Armor;
import com.lannotix.ren.items.armor.u591au5c42u677fu7532;
import com.lannotix.ren.items.book.food.ScrollItem;
import com.lannotix.ren.items.food.BloodyMary;
import com.lannotix.ren.items.food.Liquor;
import com.lannotix.ren.items.food.MilkTea;
import com.lannotix.ren.items.food.Whisky;
import com.lannotix.ren.items.food.u5965u8fdeu5409u5361u4e50;
import com.lannotix.ren.items.food.u9ec4u9152;
import com.lannotix.ren.items.wands.汤匙;
import com.lannotix.ren.items.weapon.melee.*;
import com.lannotix.ren.plants.Sorrowmoss;
import com.watabou.utils.Random;

// Makes new items of a kind: each category holds the project's own items of that kind.
public class Generator {

	public enum Category {
		SEED( Sorrowmoss.Seed.class ),
		护甲( u591au5c42u677fu7532.class ),
		SCROLL( ScrollItem.class ),
		/**
		 * Each class has an equal pick, e.g. one chance in six for any of these.
		 */
		酒品( Liquor.class, MilkTea.class, BloodyMary.class, u9ec4u9152.class, Whisky.class, u5965u8fdeu5409u5361u4e50.class ),
		WEAPON( Dagger.class, Dirk.class, AssassinsBlade.class, 毒匕首.class, RoundShield.class, Greatshield.class,
				剑盾.class, 二天一流.class, 交通棒.class, 二天一流交通棒.class, 刺剑.class, 双截棍.class, 狼牙之剑.class,
				片刃.class, 快刀雪走.class, 蒲扇.class, 电锯.class, 木剑.class, 斩首刀.class, 左轮.class, 粘咕菱晶.class ),
		WAND( 汤匙.class ),
		;

		public final Class<? extends Item>[] classes;

		@SafeVarargs
		Category( Class<? extends Item>... classes ) {
			// The array is kept as passed and is public, so every caller sees the same list.
			this.classes = classes;
		}
	}

	public static Item random( Category cat ) {
		try {
			// Every listed class needs an accessible no-argument constructor; any reflection
			// failure becomes a RuntimeException.
			return Random.element( cat.classes ).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new RuntimeException( e );
		}
	}

	public static Item randomWeapon() {
		return random( Category.WEAPON );
	}

	public static Armor randomArmor() {
		// The cast holds only while every class in 护甲 is an Armor; any other class would throw
		// ClassCastException here.
		return (Armor) random( Category.护甲 );
	}
}
