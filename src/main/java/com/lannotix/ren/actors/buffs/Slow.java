/*
 * A negative FlavourBuff with no state beyond its lifetime.
 */
package com.lannotix.ren.actors.buffs;

public class Slow extends FlavourBuff {

	{
		type = buffType.NEGATIVE;
	}
}
