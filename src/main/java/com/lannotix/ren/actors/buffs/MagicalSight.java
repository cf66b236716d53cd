/*
 * A positive FlavourBuff, lasting the duration it was given.
 */
package com.lannotix.ren.actors.buffs;

public class MagicalSight extends FlavourBuff {

	{
		type = buffType.POSITIVE;
	}
}
