/*
 * A stackable material with the wood block picture, so blocks merge into one stack.
 */
package com.lannotix.ren.items.materials;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class WoodBlock extends Item {

	{
		image = ItemSpriteSheet.WOOD_BLOCK;
		stackable = true;
	}
}
