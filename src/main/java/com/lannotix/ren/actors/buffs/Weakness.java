/*
 * A negative FlavourBuff, detached at its one act.
 */
package com.lannotix.ren.actors.buffs;

public class Weakness extends FlavourBuff {

	{
		type = buffType.NEGATIVE;
	}
}
