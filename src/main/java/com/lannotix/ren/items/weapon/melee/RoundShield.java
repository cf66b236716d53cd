/*
 * Tier-3 shield weapon whose default action is 格挡. Max damage is 12 plus 2 per level, and defence
 * is 5 plus 2 per level, which info appends once the level is known.
 */
package com.lannotix.ren.items.weapon.melee;

import com.lannotix.ren.actors.Char;
import com.lannotix.ren.items.weapon.melee.武器.武器;
import com.lannotix.ren.sprites.ItemSpriteSheet;

import text.StatText;

public class RoundShield extends 武器 {

	{
		image = ItemSpriteSheet.ROUND_SHIELD;
		
		tier = 3;
		钢 = 0;
		铁 = 1;
		盾牌 = 1;
		defaultAction = "格挡";
	}

	@Override
	public int max(int lvl) {
		return  3*(tier+1) +      //12 base
				lvl*(tier-1);   //+2 per level
	}

	@Override
	public int defenseFactor( Char owner ) {
		return level*2 + tier + 2;    //5 extra defence, plus 2 per level
	}

	@Override
	public String info() {
		String info = super.info();

		if (levelKnown) {
			StringBuilder stats = StatText.toBuilder(info);
			// Same expression as defenseFactor: at level 2 both give 2*2+3+2 = 9.
			info = StatText.format(this, "防御", new Object[]{Integer.toString(level*2 + tier + 2)}, stats);
		}

		return info;
	}

}
