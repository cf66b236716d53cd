/*
 * A plain item drawn with the throwing weapon picture.
 */
package com.lannotix.ren.items.book.food;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class ThrowingWeapon extends Item {

	{
		image = ItemSpriteSheet.THROWING_WEAPON;
	}
}
