/*
 * A negative FlavourBuff; it sets only its type.
 */
package com.lannotix.ren.actors.buffs;

public class Vertigo extends FlavourBuff {

	{
		type = buffType.NEGATIVE;
	}
}
