/*
 * Tier-2 dagger-type weapon with max damage 12 plus 3 per level. A hit on a mob that is surprised
 * by the hero rolls from 67% of the way between min and max up to max, then adds a random
 * excess-strength bonus, while other hits fall back to the parent roll.
 */
package com.lannotix.ren.items.weapon.melee;

import com.watabou.utils.Random;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.items.weapon.melee.武器.匕首类;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class Dirk extends 匕首类 {

	{
		image = ItemSpriteSheet.DIRK;
		
		tier = 2;
		钢 = 1;
		铁 = 1;
		DLY = 0.675F;
	}

	@Override
	public int max(int lvl) {
		return  4*(tier+1) +    //12 base
				lvl*(tier+1);   //+3 per level
	}

	@Override
	public int damageRoll(Char owner) {
		if (owner instanceof Hero) {
			Hero hero = (Hero)owner;
			Char enemy = hero.enemy;
			if (enemy instanceof Mob && ((Mob) enemy).surprisedBy(hero)) {
				//deals 67% toward max to max on surprise, instead of min to max.
				int diff = max(level)- min(level);
				// Math.round keeps the lower bound whole: a diff of 9 gives 6.03, which rounds to
				// 6.
				int damage = augment.damageFactor(Random.NormalIntRange(
						min(level)+ Math.round(diff*0.67f),
						max(level)));
				int exStr = hero.STR() - STRReq(level);
				if (exStr > 0) {
					damage += Random.IntRange( 0, exStr );
				}
				return damage;
			}
		}
		return super.damageRoll(owner);
	}

}
