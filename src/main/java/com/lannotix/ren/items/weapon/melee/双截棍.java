/*
 * Tier-3 weapon with max damage 15 plus 5 per level and defence 6 plus 1 per level, shown in info
 * when the level is known. Each hit runs the parent proc first, then has an even chance to cripple
 * the defender for 3 turns.
 */
package com.lannotix.ren.items.weapon.melee;

import com.watabou.utils.Random;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Cripple;
import com.lannotix.ren.items.weapon.melee.武器.武器;
import com.lannotix.ren.sprites.ItemSpriteSheet;

import text.StatText;

public class 双截棍 extends 武器 {

	{
		image = ItemSpriteSheet.LG31;
		
		tier = 3;
		DLY = 0.8625F;
	}

	@Override
	public int defenseFactor(Char owner) {
		return level*1 + tier + 3;    //6 extra defence, plus 1 per level
	}

	@Override
	public String info() {
		String info = super.info();

		if (levelKnown) {
			StringBuilder stats = StatText.toBuilder(info);
			info = StatText.format(this, "防御", new Object[]{Integer.toString(level*1 + tier + 3)}, stats);
		}

		return info;
	}

	@Override
	public int proc( Char attacker, Char defender, int damage ) {
		// The parent result is returned unchanged, so the cripple roll never alters damage.
		int result = super.proc(attacker, defender, damage);
		if (Random.Int(2) == 0) {
			Buff.prolong( defender, Cripple.class, 3.0F );
		}
		
		return result;
	}

	@Override
	public int max(int lvl) {
		return  3*(tier+2) + //15 base
				lvl*(tier+2);    //+5 per level
	}
}
