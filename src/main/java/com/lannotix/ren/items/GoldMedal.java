/*
 * Gives the medal the gold medal picture and lets medals stack.
 */
package com.lannotix.ren.items;

import com.lannotix.ren.sprites.ItemSpriteSheet;

// A bandit's medal.
public class GoldMedal extends Item {

	{
		image = ItemSpriteSheet.GOLD_MEDAL;
		stackable = true;
	}
}
