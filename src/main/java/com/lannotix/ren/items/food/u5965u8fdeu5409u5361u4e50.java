/*
 * A u9152 with 100 energy whose 新实例 returns a fresh instance of this same class.
 */
package com.lannotix.ren.items.food;

import com.lannotix.ren.sprites.ItemSpriteSheet;

public class u5965u8fdeu5409u5361u4e50 extends u9152 {

	{
		image = ItemSpriteSheet.奥连吉卡乐;
		energy = 100f;
	}

	@Override
	public u9152 新实例() {
		return new u5965u8fdeu5409u5361u4e50();
	}
}
