/*
 * Base for weapons: speed, reach and accuracy come from DLY, RCH and ACC, and the augment scales
 * the delay. An enchantment, when present, reworks the damage in proc; the strength needed per
 * level is left to subclasses.
 */
package com.lannotix.ren.items.weapon;

import com.lannotix.ren.actors.Char;
import com.lannotix.ren.items.KindOfWeapon;
import com.lannotix.ren.items.rings.RingOfFuror;
import com.lannotix.ren.messages.Messages;

public abstract class Weapon extends KindOfWeapon {

	public enum Augment {
		/**
		 * The first number scales damage and the second scales delay.
		 */
		NONE( 1f, 1f ),
		SPEED( 0.7f, 0.7f ),
		DAMAGE( 1.4f, 1.4f );

		private final float damage;
		public final float delayFactor;

		Augment( float damage, float delay ) {
			this.damage = damage;
			delayFactor = delay;
		}

		public int damageFactor( int dmg ) {
			// Rounded to the nearest int: 10 with DAMAGE gives 14, and 7 with SPEED gives 4.9,
			// rounded to 5.
			return Math.round( dmg * damage );
		}
	}

	public Augment augment = Augment.NONE;
	public Enchantment enchantment;

	public float DLY = 1f;
	public float ACC = 1f;
	public int RCH = 1;

	// The steel and iron it is made of.
	public int 钢;
	public int 铁;

	public abstract int STRReq( int lvl );

	@Override
	public float speedFactor( Char owner ) {
		// With DLY 1 and SPEED the delay becomes 0.7 before RingOfFuror adjusts it.
		return RingOfFuror.modifyAttackDelay( DLY * augment.delayFactor, owner );
	}

	@Override
	public int reachFactor( Char owner ) {
		return RCH;
	}

	@Override
	public float accuracyFactor( Char owner ) {
		return ACC;
	}

	@Override
	public int proc( Char attacker, Char defender, int damage ) {
		if (enchantment != null) {
			// The enchantment's result replaces the damage; without one it passes unchanged.
			damage = enchantment.proc( this, attacker, defender, damage );
		}
		return damage;
	}

	public static abstract class Enchantment {

		public abstract int proc( Weapon weapon, Char attacker, Char defender, int damage );

		public boolean curse() {
			// Enchantments are not curses unless a subclass says so.
			return false;
		}

		public String name() {
			// The name is looked up by the enchantment's own class.
			return Messages.get( this, "name" );
		}
	}
}
