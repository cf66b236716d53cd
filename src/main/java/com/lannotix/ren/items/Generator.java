package com.lannotix.ren.items;

import com.watabou.utils.Random;

// Makes new items of a kind: each category holds the project's own items of that kind.
public class Generator {

	public enum Category {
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
