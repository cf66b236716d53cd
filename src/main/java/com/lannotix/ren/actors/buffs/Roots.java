/*
 * A negative FlavourBuff, lasting the duration it was given.
 */
package com.lannotix.ren.actors.buffs;

public class Roots extends FlavourBuff {

	{
		type = buffType.NEGATIVE;
	}
}
