/*
 * Raises the target's `paralysed` count on a successful attach and lowers it, never below zero, on
 * detach; Hero.act skips turns meanwhile.
 */
package com.lannotix.ren.actors.buffs;

import com.lannotix.ren.actors.Char;

// Its target cannot act while it lasts.
public class Paralysis extends FlavourBuff {

	{
		type = buffType.NEGATIVE;
	}

	@Override
	public boolean attachTo( Char target ) {
		if (super.attachTo( target )) {
			target.paralysed++;
			return true;
		}
		return false;
	}

	@Override
	public void detach() {
		if (target.paralysed > 0) {
			target.paralysed--;
		}
		super.detach();
	}
}
