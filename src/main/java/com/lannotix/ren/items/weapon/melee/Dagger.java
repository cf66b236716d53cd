/*
 * Tier-1 dagger-type weapon that can only be upgraded while its level is below the deepest floor
 * reached. A hit on a mob that is surprised by the hero rolls from 75% of the way between min and
 * max up to max, plus a random excess-strength bonus; other hits use the parent roll.
 */
package com.lannotix.ren.items.weapon.melee;

import com.watabou.utils.Random;
import com.lannotix.ren.Statistics;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.items.weapon.melee.武器.匕首类;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class Dagger extends 匕首类 {

	{
		image = ItemSpriteSheet.DAGGER;
		
		tier = 1;
		bones = false;

		钢 = 1;
		铁 = 0;
		DLY = 0.675F;

		等级刷新 = 1;
	}

	@Override
	public boolean isUpgradable() {
		// A level-0 dagger can be upgraded on floor 1, but once its level equals
		// Statistics.deepestFloor it must wait for a deeper floor.
		return level< Statistics.deepestFloor;
	}
	@Override
	public int max(int lvl) {
		return  4*(tier+1) +    //8 base
				lvl*(tier+1);   //+2 per level
	}

	@Override
	public int damageRoll(Char owner) {
		if (owner instanceof Hero) {
			Hero hero = (Hero)owner;
			Char enemy = hero.enemy;
			if (enemy instanceof Mob && ((Mob) enemy).surprisedBy(hero)) {
				//deals 75% toward max to max on surprise, instead of min to max.
				int diff = max(level)- min(level);
				// At level 0, max is 8; if min were 2, diff is 6 and round(4.5) is 5, giving a
				// roll of 7..8.
				int damage = augment.damageFactor(Random.NormalIntRange(
						min(level)+ Math.round(diff*0.75f),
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
