/*
 * Holds a static cleanse that detaches each NEGATIVE buff from a char, as PotionOfHealing.cure
 * does.
 */
package com.lannotix.ren.items.potions.exotic;

import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;

public class PotionOfCleansing {

	public static void cleanse( Char ch ) {
		for (Buff b : ch.buffs()) {
			if (b.type == Buff.buffType.NEGATIVE) {
				b.detach();
			}
		}
	}
}
