package com.lannotix.ren.items.materials;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;

// What a skull leaves when it blows up.
public class Gunpowder extends Item {

	{
		image = ItemSpriteSheet.GUNPOWDER;
		stackable = true;
	}
}
