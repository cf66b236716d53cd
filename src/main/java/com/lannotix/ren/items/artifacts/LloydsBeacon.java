package com.lannotix.ren.items.artifacts;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;

// A beacon that Goo may leave behind.
public class LloydsBeacon extends Item {

	{
		image = ItemSpriteSheet.BEACON;
		unique = true;
	}
}
