/*
 * Tier-5 weapon whose default action is 格挡, with attack delay 0.675, 钢 set to 5, max damage 50
 * plus 5 per level and defence 10 plus 1 per level.
 */
package com.lannotix.ren.items.weapon.melee;

import com.lannotix.ren.actors.Char;
import com.lannotix.ren.items.weapon.melee.武器.武器;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class 二天一流 extends 武器 {

	{
		image = ItemSpriteSheet.LG72;
		
		tier = 5;
		DLY = 0.675F;
		钢 = 5;
		铁 = 0;
		盾牌 = 1;
		defaultAction = "格挡";
	}

	@Override
	public int max(int lvl) {
		return  5*(tier+5) +    //50 base
				lvl*(tier+0);   //+5 per level
	}

	@Override
	public int defenseFactor( Char owner ) {
		return level*1 + tier + 5;    //10 extra defence, plus 1 per level
	}
}
