/*
 * Tier-1 firearm with 射程 and RCH of 10, 弹夹 and 子弹 of 6, and attack delay 0.625. Damage is 3..9 at
 * level 0, with the minimum rising by 2 and the maximum by 3 per level, so level 2 gives 7..15; it
 * can be upgraded only below the deepest floor reached.
 */
package com.lannotix.ren.items.weapon.melee;

import com.lannotix.ren.Statistics;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class 左轮 extends Firearm {
	{
		tier = 1;
		bones = false;
		image = ItemSpriteSheet.左轮;

		射程 = 10;
		RCH = 10;

		弹夹 = 6;
		子弹 = 6;

		DLY = 0.625F;

		钢 = 1;
		铁 = 1;

		等级刷新 = 1;
	}
	@Override
	public boolean isUpgradable() {
		return level< Statistics.deepestFloor;
	}
	@Override
	public int max(int lvl) {
		return 9 +    //9 base
				lvl*(tier+2);    //+3 per level
	}

	@Override
	public int min(int lvl) {
		return 3 + //3 base
				lvl*(tier+1);    //+2 per level
	}
}
