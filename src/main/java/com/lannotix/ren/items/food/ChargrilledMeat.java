/*
 * Food with the steak picture, giving 150 energy instead of 300.
 */
package com.lannotix.ren.items.food;

import com.lannotix.ren.sprites.ItemSpriteSheet;

public class ChargrilledMeat extends Food {

	{
		image = ItemSpriteSheet.STEAK;
		energy = 150f;
	}
}
