/*
 * A plain item drawn with the scroll holder picture.
 */
package com.lannotix.ren.items.book.food;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class ScrollItem extends Item {

	{
		image = ItemSpriteSheet.SCROLL_HOLDER;
	}
}
