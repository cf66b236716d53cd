package com.lannotix.ren.actors.buffs;

import com.lannotix.ren.actors.Char;

// Its target cannot move while it lasts.
public class Roots extends FlavourBuff {

	{
		type = buffType.NEGATIVE;
	}

	@Override
	public boolean attachTo( Char target ) {
		if (super.attachTo( target )) {
			target.rooted = true;
			return true;
		}
		return false;
	}

	@Override
	public void detach() {
		target.rooted = false;
		super.detach();
	}
}
