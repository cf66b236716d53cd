package com.lannotix.ren.items;

import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.hero.Hero;
import com.watabou.utils.Random;

public abstract class KindOfWeapon extends EquipableItem {

	@Override
	public boolean isEquipped( Hero hero ) {
		return hero.belongings.weapon == this;
	}

	@Override
	public boolean doEquip( Hero hero ) {
		detachAll( hero.belongings.backpack );
		if (hero.belongings.weapon == null || hero.belongings.weapon.doUnequip( hero, true, false )) {
			hero.belongings.weapon = this;
			hero.spend( time2equip( hero ) );
			hero.ready = false;
			return true;
		}
		collect( hero.belongings.backpack );
		return false;
	}

	@Override
	public boolean doUnequip( Hero hero, boolean collect, boolean single ) {
		if (super.doUnequip( hero, collect, single )) {
			hero.belongings.weapon = null;
			return true;
		}
		return false;
	}

	// What the wielded weapon does on each of its owner's turns.
	public void act( Char owner ) {
	}

	public int min() {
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

	public int defenseFactor( Char owner ) {
		return 0;
	}

	public int proc( Char attacker, Char defender, int damage ) {
		return damage;
	}
}
