/*
 * A positive FlavourBuff, detaching at its single act.
 */
package com.lannotix.ren.actors.buffs;

public class Recharging extends FlavourBuff {

	{
		type = buffType.POSITIVE;
	}
}
