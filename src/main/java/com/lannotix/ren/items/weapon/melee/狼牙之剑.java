/*
 * A tier-3 sword with a lower strength need than the other blades here, and a 1-in-5 chance per
 * hit to make the defender bleed.
 */
package com.lannotix.ren.items.weapon.melee;

import com.watabou.utils.Random;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Bleeding;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.items.weapon.melee.武器.武器;
import com.lannotix.ren.sprites.ItemSpriteSheet;


public class 狼牙之剑 extends 武器 {
	
	{
		image = ItemSpriteSheet.LG30;
		tier=3;
	}

	public int STRReq(int lvl){
			lvl = Math.max(0, lvl);
			// The base need is tier*2+9, which is 15 at tier 3. It is trimmed by the augment, then
			// by one point per triangular step of level (1, 3, 6, ... levels).
			int req = tier * 2 + 1 + 8;
			if (augment == Augment.DAMAGE) req++;
			if (augment == Augment.SPEED) req -= 2;
			return req - (int)(Math.sqrt(8 * lvl + 1) - 1)/2;
		}
	
	/**
	 * Top damage is 16 plus 5 per level.
	 */
	public int max(int lvl){
		return  4*(tier+1) +
				(tier + 2)*lvl;
	}
	
	@Override
	public int proc(Char attacker, Char defender, int damage) {

			if (Random.Int(5) == 0) {
				// Bleeding strength is set from this hit's damage as it was before the parent
				// proc.
				Buff.affect(defender, Bleeding.class).set(damage);
			}
	
		return super.proc(attacker, defender, damage);
	}


}
