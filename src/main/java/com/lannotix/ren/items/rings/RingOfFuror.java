package com.lannotix.ren.items.rings;

import com.lannotix.ren.actors.Char;

public class RingOfFuror {

	// The delay quickened by the furor rings the owner wears; the hero has no ring slot, so none is.
	public static float modifyAttackDelay( float delay, Char owner ) {
		return delay;
	}
}
