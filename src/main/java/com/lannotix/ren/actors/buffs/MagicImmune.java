/*
 * A positive FlavourBuff with only a type and a lifetime.
 */
package com.lannotix.ren.actors.buffs;

public class MagicImmune extends FlavourBuff {

	{
		type = buffType.POSITIVE;
	}
}
