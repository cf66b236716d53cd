/*
 * A tier-4 weapon with reach 2 and raised accuracy, whose top damage is 25 plus 5 per level.
 */
package com.lannotix.ren.items.weapon.melee;

import com.lannotix.ren.items.weapon.melee.武器.武器;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class 斩首刀 extends 武器 {

	{
		image = ItemSpriteSheet.LG54;
		tier = 4;
		ACC=1.445f;
		RCH=2;
		钢=0;
		铁=3;
	}

	public int max(int lvl){
		return  5*(tier+1) +
				(tier + 1)*lvl;
	}

}
