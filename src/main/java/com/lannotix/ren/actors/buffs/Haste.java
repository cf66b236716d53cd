/*
 * A positive FlavourBuff, detached when its given time is up.
 */
package com.lannotix.ren.actors.buffs;

public class Haste extends FlavourBuff {

	{
		type = buffType.POSITIVE;
	}
}
