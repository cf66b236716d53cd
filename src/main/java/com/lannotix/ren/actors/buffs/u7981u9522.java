/*
 * A negative FlavourBuff, lasting only the duration it was given.
 */
package com.lannotix.ren.actors.buffs;

public class u7981u9522 extends FlavourBuff {

	{
		type = buffType.NEGATIVE;
	}
}
