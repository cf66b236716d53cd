/*
 * A weapon enchantment that, on a hit the defender would survive, may deal its whole current HP at
 * once and leave a burst of curse particles.
 */
package com.lannotix.ren.items.weapon.enchantments;

import com.lannotix.ren.actors.Char;
import com.lannotix.ren.effects.particles.ShadowParticle;
import com.lannotix.ren.items.weapon.Weapon;
import com.watabou.utils.Random;

// May kill outright, the likelier the more the hit leaves the defender wounded.
public class Grim extends Weapon.Enchantment {

	@Override
	public int proc( Weapon weapon, Char attacker, Char defender, int damage ) {
		int left = defender.HP - damage;
		// The chance is half the share of HT the hit would leave missing: HT 20, HP 10, damage 6
		// leaves 4, so 0.5 × 0.8 = 0.4.
		if (left > 0 && Random.Float() < 0.5f * (1f - (float) left / defender.HT)) {
			defender.damage( defender.HP, this );
			if (defender.sprite != null) {
				defender.sprite.emitter().burst( ShadowParticle.CURSE, 5 );
			}
		}
		return damage;
	}
}
