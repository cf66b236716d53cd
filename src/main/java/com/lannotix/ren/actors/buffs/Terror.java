/*
 * A negative FlavourBuff, detaching once its time runs out.
 */
package com.lannotix.ren.actors.buffs;

public class Terror extends FlavourBuff {

	{
		type = buffType.NEGATIVE;
	}
}
