/*
 * A plain item whose only set state is its sprite image.
 */
package com.lannotix.ren.items.weapon.melee;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class GoldGauntlets extends Item {

	{
		image = ItemSpriteSheet.GOLD_GAUNTLETS;
	}
}
