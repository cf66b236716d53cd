/*
 * A positive FlavourBuff, detached when its time is up.
 */
package com.lannotix.ren.actors.buffs;

public class u9999u6a59u4e16u754c extends FlavourBuff {

	{
		type = buffType.POSITIVE;
	}
}
