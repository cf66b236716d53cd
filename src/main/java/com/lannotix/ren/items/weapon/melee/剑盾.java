/*
 * Tier-2 shield weapon whose default action is 格挡, with its own strength requirement formula and
 * defence of 2 plus 1 per level, which info shows once the level is known.
 */
package com.lannotix.ren.items.weapon.melee;

import com.lannotix.ren.actors.Char;
import com.lannotix.ren.items.weapon.melee.武器.武器;
import com.lannotix.ren.sprites.ItemSpriteSheet;

import text.StatText;

public class 剑盾 extends 武器 {

	{
		image = ItemSpriteSheet.LG33;
		
		tier = 2;
		钢 = 0;
		铁 = 2;
		盾牌 = 1;
		defaultAction = "格挡";
	}

	@Override
	public int STRReq(int lvl) {
		int upgrades = Math.max(0, lvl);
		// Base requirement is 13 for tier 2. Three upgrades give sqrt(25)-1 = 4, and halving that
		// gives 2, so the requirement becomes 11 before the adjustments below.
		int req = tier * 2 + 1 + 8;
		// 力量更改 above 0 lowers the requirement by 1, a speed augment lowers it by 2, and a damage
		// augment raises it by 1.
		if (力量更改 > 0) req--;
		if (Augment.SPEED == augment) req-=2;
		if (Augment.DAMAGE == augment) req++;
		//requirement drops by 1 for every triangular number of upgrades
		return req - (int) (Math.sqrt(upgrades * 8 + 1) - 1.0) / 2;
	}

	@Override
	public int defenseFactor( Char owner ) {
		return level*1 + tier + 0;    //2 extra defence, plus 1 per level
	}

	@Override
	public String info() {
		String info = super.info();

		if (levelKnown) {
			StringBuilder stats = StatText.toBuilder(info);
			info = StatText.format(this, "防御", new Object[]{Integer.toString(level*1 + tier + 0)}, stats);
		}

		return info;
	}

}
