/*
 * A plain item drawn with the blueprint picture, nothing else.
 */
package com.lannotix.ren.items.book.food;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class BlueprintItem extends Item {

	{
		image = ItemSpriteSheet.BLUEPRINT;
	}
}
