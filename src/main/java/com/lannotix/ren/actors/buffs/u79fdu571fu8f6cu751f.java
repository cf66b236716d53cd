/*
 * A negative FlavourBuff with no state of its own.
 */
package com.lannotix.ren.actors.buffs;

public class u79fdu571fu8f6cu751f extends FlavourBuff {

	{
		type = buffType.NEGATIVE;
	}
}
