package com.lannotix.ren.items;

import com.lannotix.ren.sprites.ItemSpriteSheet;

// A bullet for a firearm.
public class Bullet extends Item {

	{
		image = ItemSpriteSheet.BULLET;
		stackable = true;
	}
}
