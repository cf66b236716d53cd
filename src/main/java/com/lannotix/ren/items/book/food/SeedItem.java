/*
 * A plain item drawn with the seed holder picture.
 */
package com.lannotix.ren.items.book.food;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class SeedItem extends Item {

	{
		image = ItemSpriteSheet.SEED_HOLDER;
	}
}
