/*
 * Tier-3 weapon with attack delay 0.7375 and max damage 12 plus 3 per level; each hit has a 1 in 3
 * chance to gain 5 damage.
 */
package com.lannotix.ren.items.weapon.melee;

import com.watabou.utils.Random;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.items.weapon.melee.武器.武器;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class 刺剑 extends 武器 {

	{
		image = ItemSpriteSheet.LG53;
		
		tier = 3;
		DLY = 0.7375F;
		钢 = 0;
		铁 = 1;
	}

	@Override
	public int max(int lvl) {
		return  3*(tier+1) +    //12 base
				lvl*(tier+0);   //+3 per level
	}

	@Override
	public int proc(Char attacker, Char defender, int damage ) {
		// The bonus is added before super.proc, so the parent receives the raised damage.
		if (Random.Int(3) == 0) {
			damage += 5;
		}
		return super.proc(attacker, defender, damage);
	}

}
