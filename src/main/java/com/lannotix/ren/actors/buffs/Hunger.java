/*
 * Tracks satiety, starting at 450 and falling by one each turn the target lives, never below zero;
 * satisfy() adds with no cap, and at zero isStarving() is true, which Hero.isStarving reads.
 * Satiety goes into the bundle.
 */
package com.lannotix.ren.actors.buffs;

import com.watabou.utils.Bundle;

public class Hunger extends Buff {

	public static final float STARTING = 450f;

	public float satiety = STARTING;

	@Override
	public boolean act() {
		if (target.isAlive() && satiety > 0) {
			satiety = Math.max( 0, satiety - 1 );
		}
		spend( TICK );
		return true;
	}

	public void satisfy( float energy ) {
		satiety += energy;
	}

	public boolean isStarving() {
		return satiety <= 0;
	}

	private static final String SATIETY = "satiety";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( SATIETY, satiety );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		satiety = bundle.getFloat( SATIETY );
	}
}
