/*
 * A negative FlavourBuff, gone once the duration it was given runs out.
 */
package com.lannotix.ren.actors.buffs;

public class Amok extends FlavourBuff {

	{
		type = buffType.NEGATIVE;
	}
}
