/*
 * A positive FlavourBuff timed by the duration given to affect or prolong.
 */
package com.lannotix.ren.actors.buffs;

public class DamageReduction extends FlavourBuff {

	{
		type = buffType.POSITIVE;
	}
}
