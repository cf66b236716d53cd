/*
 * A negative FlavourBuff that detaches at its one act, when time ends.
 */
package com.lannotix.ren.actors.buffs;

public class Blindness extends FlavourBuff {

	{
		type = buffType.NEGATIVE;
	}
}
