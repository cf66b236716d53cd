/*
 * A negative FlavourBuff with no state of its own.
 */
package com.lannotix.ren.actors.buffs;

public class Cripple extends FlavourBuff {

	{
		type = buffType.NEGATIVE;
	}
}
