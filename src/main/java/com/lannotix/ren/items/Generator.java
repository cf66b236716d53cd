package com.lannotix.ren.items;

import com.lannotix.ren.items.food.BloodyMary;
import com.lannotix.ren.items.food.Liquor;
import com.lannotix.ren.items.food.MilkTea;
import com.lannotix.ren.items.food.Whisky;
import com.lannotix.ren.items.food.u5965u8fdeu5409u5361u4e50;
import com.lannotix.ren.items.food.u9ec4u9152;
import com.watabou.utils.Random;

// Makes new items of a kind: each category holds the project's own items of that kind.
public class Generator {

	public enum Category {
		酒品( Liquor.class, MilkTea.class, BloodyMary.class, u9ec4u9152.class, Whisky.class, u5965u8fdeu5409u5361u4e50.class ),
		;

		public final Class<? extends Item>[] classes;

		@SafeVarargs
		Category( Class<? extends Item>... classes ) {
			this.classes = classes;
		}
	}

	public static Item random( Category cat ) {
		try {
			return Random.element( cat.classes ).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new RuntimeException( e );
		}
	}
}
