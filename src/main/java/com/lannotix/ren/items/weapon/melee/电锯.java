/*
 * A tier-5 weapon that starts with the Grim enchantment and attacks with a 0.4 delay. It can be
 * upgraded only while its level stays below the deepest floor reached.
 */
package com.lannotix.ren.items.weapon.melee;

import com.lannotix.ren.Statistics;
import com.lannotix.ren.items.weapon.enchantments.Grim;
import com.lannotix.ren.items.weapon.melee.武器.武器;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class 电锯 extends 武器 {

	{
		image = ItemSpriteSheet.LG8;
		tier = 5;
		DLY=0.4f;
		钢=5;
		铁=3;
		enchantment=new Grim();
		bones=false;
		等级刷新=1;
	}


	@Override
	public int max(int lvl){
		// Top damage is 15 plus 6 per level.
		return  lvl*(tier+1) +
				15;
	}



	@Override
	public boolean isUpgradable() {
		return level < Statistics.deepestFloor;
	}

}
