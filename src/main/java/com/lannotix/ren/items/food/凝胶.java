/*
 * A stackable item drawn with the 凝胶 picture and nothing more.
 */
package com.lannotix.ren.items.food;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class 凝胶 extends Item {

	{
		image = ItemSpriteSheet.凝胶;
		stackable = true;
	}
}
