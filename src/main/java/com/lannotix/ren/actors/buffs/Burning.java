/*
 * Each turn a living target takes NormalIntRange(1, 3 + depth/4), e.g. 1 to 5 at depth 8, before
 * FireImbue counts down; a hero killed this way records Burning.
 */
package com.lannotix.ren.actors.buffs;

import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.Dungeon;
import com.watabou.utils.Random;

// Hurts its target each turn for `left` turns.
public class Burning extends FireImbue {

	{
		type = buffType.NEGATIVE;
	}

	@Override
	public boolean act() {
		if (target.isAlive()) {
			target.damage( Random.NormalIntRange( 1, 3 + Dungeon.depth / 4 ), this );
			if (!target.isAlive() && target instanceof Hero) {
				Dungeon.fail( getClass() );
			}
		}
		return super.act();
	}
}
