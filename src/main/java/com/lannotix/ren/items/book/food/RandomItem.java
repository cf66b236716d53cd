/*
 * A plain item drawn with the random item picture.
 */
package com.lannotix.ren.items.book.food;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class RandomItem extends Item {

	{
		image = ItemSpriteSheet.RANDOM_ITEM;
	}
}
