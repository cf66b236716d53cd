/*
 * A positive FlavourBuff, lasting as long as affect or prolong sets.
 */
package com.lannotix.ren.actors.buffs;

public class Adrenaline extends FlavourBuff {

	{
		type = buffType.POSITIVE;
	}
}
