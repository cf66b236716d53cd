/*
 * A plain item drawn with the armour holder picture.
 */
package com.lannotix.ren.items.book.food;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class ArmorItem extends Item {

	{
		image = ItemSpriteSheet.ARMOR_HOLDER;
	}
}
