/*
 * Starts with left 20; each turn a living target takes 1 + depth/5, e.g. 3 at depth 10, before
 * FireImbue counts down.
 */
package com.lannotix.ren.actors.buffs;

import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.Dungeon;

// Hurts its target each turn for `left` turns.
public class Ooze extends FireImbue {

	{
		type = buffType.NEGATIVE;
		left = 20;
	}

	@Override
	public boolean act() {
		if (target.isAlive()) {
			target.damage( 1 + Dungeon.depth / 5, this );
			if (!target.isAlive() && target instanceof Hero) {
				Dungeon.fail( getClass() );
			}
		}
		return super.act();
	}
}
