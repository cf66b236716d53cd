/*
 * A u9152 with the whisky picture and 50 energy, whose 新实例 returns a new Whisky.
 */
package com.lannotix.ren.items.food;

import com.lannotix.ren.sprites.ItemSpriteSheet;

public class Whisky extends u9152 {

	{
		image = ItemSpriteSheet.WHISKY;
		energy = 50f;
	}

	@Override
	public u9152 新实例() {
		return new Whisky();
	}
}
