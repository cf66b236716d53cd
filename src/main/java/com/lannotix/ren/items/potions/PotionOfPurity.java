/*
 * A potion drawn with the purity picture.
 */
package com.lannotix.ren.items.potions;

import com.lannotix.ren.sprites.ItemSpriteSheet;

public class PotionOfPurity extends Potion {

	{
		image = ItemSpriteSheet.POTION_PURITY;
	}
}
