package com.lannotix.ren.actors.buffs;

// A shield that takes damage before its target's HP does.
public class Barrier extends Buff {

	{
		type = buffType.POSITIVE;
	}

	public int shielding;

	// What is left of the damage once the shield has taken its part.
	public int absorb( int damage ) {
		int absorbed = Math.min( shielding, damage );
		shielding -= absorbed;
		if (shielding <= 0) {
			detach();
		}
		return damage - absorbed;
	}
}
