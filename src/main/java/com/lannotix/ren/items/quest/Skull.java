package com.lannotix.ren.items.quest;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;

// A skull that a quest asks for.
public class Skull extends Item {

	{
		image = ItemSpriteSheet.SKULL;
		stackable = false;
	}
}
