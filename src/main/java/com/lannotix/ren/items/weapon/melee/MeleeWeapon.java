/*
 * A weapon whose damage range and strength need come from its tier and level. A hero's strength
 * above the need adds a random bonus to each roll, and both the tier and the kept old tier go
 * through the save bundle.
 */
package com.lannotix.ren.items.weapon.melee;

import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.items.weapon.Weapon;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

public class MeleeWeapon extends Weapon {

	public int tier;
	// The tier before a reroll.
	public int tier寄存;

	@Override
	public int min( int lvl ) {
		// Tier 2, level 3: min 5, and max 15 + 9 = 24.
		return tier + lvl;
	}

	@Override
	public int max( int lvl ) {
		return 5 * (tier + 1) + lvl * (tier + 1);
	}

	@Override
	public int STRReq( int lvl ) {
		// Negative levels count as 0, so the square root never gets a negative argument.
		lvl = Math.max( 0, lvl );
		int req = tier * 2 + 8;
		if (augment == Augment.DAMAGE) req++;
		if (augment == Augment.SPEED) req -= 2;
		// Level lowers the need by the largest n with n(n+1)/2 ≤ lvl: level 3 gives (5 − 1) / 2 =
		// 2, so an unaugmented tier 2 needs 12 − 2 = 10.
		return req - (int) (Math.sqrt( 8 * lvl + 1 ) - 1) / 2;
	}

	@Override
	public int damageRoll( Char owner ) {
		int damage = augment.damageFactor( super.damageRoll( owner ) );
		if (owner instanceof Hero) {
			// Only a hero's strength above the need counts; the bonus is 0 up to that excess,
			// inclusive.
			int exStr = ((Hero) owner).STR() - STRReq( level );
			if (exStr > 0) {
				damage += Random.IntRange( 0, exStr );
			}
		}
		return damage;
	}

	private static final String TIER = "tier";
	private static final String OLD_TIER = "tier寄存";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( TIER, tier );
		bundle.put( OLD_TIER, tier寄存 );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		tier = bundle.getInt( TIER );
		tier寄存 = bundle.getInt( OLD_TIER );
	}
}
