/*
 * A positive FlavourBuff, timed by affect or prolong.
 */
package com.lannotix.ren.actors.buffs;

public class Speed extends FlavourBuff {

	{
		type = buffType.POSITIVE;
	}
}
