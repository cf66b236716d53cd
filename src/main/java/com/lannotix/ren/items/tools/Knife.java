/*
 * A plain item drawn with the knife picture.
 */
package com.lannotix.ren.items.tools;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class Knife extends Item {

	{
		image = ItemSpriteSheet.KNIFE;
	}
}
