/*
 * A potion drawn with the liquid flame picture.
 */
package com.lannotix.ren.items.potions;

import com.lannotix.ren.sprites.ItemSpriteSheet;

public class PotionOfLiquidFlame extends Potion {

	{
		image = ItemSpriteSheet.POTION_LIQFLAME;
	}
}
