package com.lannotix.ren.items.weapon.missiles;

import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.items.KindOfWeapon;
import com.lannotix.ren.items.weapon.Weapon;

public abstract class MissileWeapon extends Weapon {

	{
		stackable = true;
	}

	@Override
	public float castDelay( Hero user, int dst ) {
		return speedFactor( user );
	}

	// The char on the cell takes the thrower's attack, made with this weapon; then it lies there.
	@Override
	protected void onThrow( int cell ) {
		Char enemy = Actor.findChar( cell );
		if (enemy != null && enemy != curUser) {
			KindOfWeapon wielded = curUser.belongings.weapon;
			curUser.belongings.weapon = this;
			curUser.enemy = enemy;
			curUser.attack( enemy );
			curUser.belongings.weapon = wielded;
		}
		super.onThrow( cell );
	}
}
