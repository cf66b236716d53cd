/*
 * Weapon side of equipping: worn and wear read and set the hero's weapon slot. The factor methods
 * give neutral defaults (speed 1, reach 1, accuracy 1, defence 0, damage unchanged by proc) for
 * subclasses to override, and damageRoll draws between min and max at the current level.
 */
package com.lannotix.ren.items;

import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.hero.Hero;
import com.watabou.utils.Random;

public abstract class KindOfWeapon extends EquipableItem {

	@Override
	protected EquipableItem worn( Hero hero ) {
		return hero.belongings.weapon;
	}

	@Override
	protected void wear( Hero hero, EquipableItem item ) {
		// The cast fails for any item that is not a KindOfWeapon.
		hero.belongings.weapon = (KindOfWeapon) item;
	}

	// What the wielded weapon does on each of its owner's turns.
	public void act( Char owner ) {
	}

	public int min() {
		// Both bounds use level(), so an upgrade moves the damage range.
		return min( level() );
	}

	public int max() {
		return max( level() );
	}

	public abstract int min( int lvl );

	public abstract int max( int lvl );

	public int damageRoll( Char owner ) {
		return Random.NormalIntRange( min(), max() );
	}

	public float speedFactor( Char owner ) {
		return 1f;
	}

	public int reachFactor( Char owner ) {
		return 1;
	}

	public float accuracyFactor( Char owner ) {
		return 1f;
	}

	public int defenseFactor( Char owner ) {
		return 0;
	}

	public int proc( Char attacker, Char defender, int damage ) {
		// Hook run on each hit; it returns the damage unchanged here.
		return damage;
	}
}
