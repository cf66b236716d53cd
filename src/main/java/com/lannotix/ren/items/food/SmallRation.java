/*
 * Food with the small ration picture, giving 150 energy.
 */
package com.lannotix.ren.items.food;

import com.lannotix.ren.sprites.ItemSpriteSheet;

public class SmallRation extends Food {

	{
		image = ItemSpriteSheet.SMALL_RATION;
		energy = 150f;
	}
}
