/*
 * An item that only sets its image to ARMOR_KIT.
 */
package com.lannotix.ren.items;

import com.lannotix.ren.sprites.ItemSpriteSheet;

public class ArmorKit extends Item {

	{
		image = ItemSpriteSheet.ARMOR_KIT;
	}
}
