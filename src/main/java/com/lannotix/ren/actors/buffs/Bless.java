/*
 * A positive FlavourBuff; it adds no behaviour beyond its type.
 */
package com.lannotix.ren.actors.buffs;

public class Bless extends FlavourBuff {

	{
		type = buffType.POSITIVE;
	}
}
