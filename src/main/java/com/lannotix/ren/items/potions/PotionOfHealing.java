/*
 * A potion with the healing picture, plus a static cure that can be called on any char.
 */
package com.lannotix.ren.items.potions;

import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class PotionOfHealing extends Potion {

	{
		image = ItemSpriteSheet.POTION_HEALING;
	}

	// Takes the harmful buffs away.
	public static void cure( Char ch ) {
		for (Buff buff : ch.buffs()) {
			// Only NEGATIVE buffs go; buffs of any other type stay.
			if (buff.type == Buff.buffType.NEGATIVE) {
				buff.detach();
			}
		}
	}
}
