package com.lannotix.ren.actors.buffs;

import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.Dungeon;

// Hurts its target each turn for `left` turns, the more the longer it has left.
public class Poison extends FireImbue {

	{
		type = buffType.NEGATIVE;
	}

	@Override
	public boolean act() {
		if (target.isAlive()) {
			target.damage( (int) (left / 3) + 1, this );
			if (!target.isAlive() && target instanceof Hero) {
				Dungeon.fail( getClass() );
			}
		}
		return super.act();
	}
}
