/*
 * Drives the target's `invisible` count: raised only when attaching succeeds, lowered on detach
 * but never below zero.
 */
package com.lannotix.ren.actors.buffs;

import com.lannotix.ren.actors.Char;

// Mobs cannot see its target while it lasts.
public class Invisibility extends FlavourBuff {

	{
		type = buffType.POSITIVE;
	}

	@Override
	public boolean attachTo( Char target ) {
		if (super.attachTo( target )) {
			target.invisible++;
			return true;
		}
		return false;
	}

	@Override
	public void detach() {
		if (target.invisible > 0) {
			target.invisible--;
		}
		super.detach();
	}
}
