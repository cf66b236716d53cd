/*
 * Tier-5 shield weapon whose default action is 格挡. Max damage is 15 plus 3 per level, and it
 * grants 15 extra defence plus 3 per level, which info appends when the level is known.
 */
package com.lannotix.ren.items.weapon.melee;

import com.lannotix.ren.actors.Char;
import com.lannotix.ren.items.weapon.melee.武器.武器;
import com.lannotix.ren.sprites.ItemSpriteSheet;

import text.StatText;

public class Greatshield extends 武器 {

	{
		image = ItemSpriteSheet.GREATSHIELD;

		tier = 5;
		钢 = 0;
		铁 = 2;
		盾牌 = 1;
		defaultAction = "格挡";
	}

	@Override
	public int max(int lvl) {
		return  Math.round(2.5f*(tier+1)) + //15 base
				lvl*(tier-2);               //+3 per level
	}

	@Override
	public int defenseFactor( Char owner ) {
		return level*3 + tier + 10;    //15 extra defence, plus 3 per level
	}

	@Override
	public String info() {
		String info = super.info();

		if (levelKnown) {
			StringBuilder stats = StatText.toBuilder(info);
			// Repeats the defenseFactor formula, so the two must be changed together.
			info = StatText.format(this, "防御", new Object[]{Integer.toString(level*3 + tier + 10)}, stats);
		}

		return info;
	}

}
