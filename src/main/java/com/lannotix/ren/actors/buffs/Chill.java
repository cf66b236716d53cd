package com.lannotix.ren.actors.buffs;

public class Chill extends FlavourBuff {

	{
		type = buffType.NEGATIVE;
	}

	// Slower the longer it has left: 10% a turn, to half speed at most.
	public float speedFactor() {
		return Math.max( 0.5f, 1 - cooldown() * 0.1f );
	}
}
