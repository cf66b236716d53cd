/*
 * Tier-4 dagger-type weapon whose max damage is 20 plus 5 per level. A hit on a mob that is
 * surprised by the hero rolls from halfway between min and max up to max, then adds any
 * excess-strength bonus; every other hit uses the parent roll.
 */
package com.lannotix.ren.items.weapon.melee;

import com.watabou.utils.Random;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.items.weapon.melee.武器.匕首类;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class AssassinsBlade extends 匕首类 {

	{
		image = ItemSpriteSheet.ASSASSINS_BLADE;
		tier = 4;
	}

	@Override
	public int max(int lvl) {
		return  4*(tier+1) +    //20 base
				lvl*(tier+1);   //+5 per level
	}

	@Override
	public int damageRoll(Char owner) {
		if (owner instanceof Hero) {
			Hero hero = (Hero)owner;
			Char enemy = hero.enemy;
			if (enemy instanceof Mob && ((Mob) enemy).surprisedBy(hero)) {
				//deals 50% toward max to max on surprise, instead of min to max.
				int diff = max(level)- min(level);
				// If min were 5 with max 20, diff is 15 and round(7.5) is 8, so the roll spans
				// 13..20 before augment scaling.
				int damage = augment.damageFactor(Random.NormalIntRange(
						min(level)+ Math.round(diff*0.5f),
						max(level)));
				// Strength above the requirement adds one random bonus of 0..exStr; at or below
				// the requirement nothing is added.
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
