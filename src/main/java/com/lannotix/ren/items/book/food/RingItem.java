/*
 * A plain item drawn with the ring holder picture.
 */
package com.lannotix.ren.items.book.food;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class RingItem extends Item {

	{
		image = ItemSpriteSheet.RING_HOLDER;
	}
}
