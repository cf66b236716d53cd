/*
 * A positive FlavourBuff, detaching when its given time runs out.
 */
package com.lannotix.ren.actors.buffs.flavourbuffs;

import com.lannotix.ren.actors.buffs.FlavourBuff;

public class u65a9u51fb extends FlavourBuff {

	{
		type = buffType.POSITIVE;
	}
}
