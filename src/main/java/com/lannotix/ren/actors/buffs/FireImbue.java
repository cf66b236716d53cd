/*
 * Counts `left` down by one a turn and detaches when it reaches zero, so left 3 gives three acts;
 * Burning, Ooze and Poison deal their damage before calling this act.
 */
package com.lannotix.ren.actors.buffs;

import com.watabou.utils.Bundle;

// Lasts for `left` turns.
public class FireImbue extends Buff {

	{
		type = buffType.POSITIVE;
	}

	public float left;

	@Override
	public boolean act() {
		left -= TICK;
		if (left <= 0) {
			detach();
		}
		spend( TICK );
		return true;
	}

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( "left", left );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		left = bundle.getFloat( "left" );
	}
}
