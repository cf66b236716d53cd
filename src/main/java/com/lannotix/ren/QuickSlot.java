package com.lannotix.ren;

import com.lannotix.ren.items.Item;

// The hero's quick slots; a slot may hold a placeholder for an item the hero no longer carries.
public class QuickSlot {

	public static final int SIZE = 4;

	public final Item[] slots = new Item[SIZE];

	// A slot holding a similar item not in the hero's hands takes this one instead.
	public void replacePlaceholder( Item item ) {
		for (int i = 0; i < SIZE; i++) {
			if (slots[i] != null && slots[i] != item && slots[i].isSimilar( item )
					&& !Dungeon.hero.belongings.backpack.items.contains( slots[i] )) {
				slots[i] = item;
			}
		}
	}
}
