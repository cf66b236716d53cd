package com.lannotix.ren.items;

import com.lannotix.ren.sprites.ItemSpriteSheet;

// A pile of gold coins.
public class Gold extends Item {

	{
		image = ItemSpriteSheet.GOLD;
		stackable = true;
	}
}
