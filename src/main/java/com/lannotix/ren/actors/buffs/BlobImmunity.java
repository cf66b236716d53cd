/*
 * A positive FlavourBuff holding no state; only type and lifetime are set.
 */
package com.lannotix.ren.actors.buffs;

public class BlobImmunity extends FlavourBuff {

	{
		type = buffType.POSITIVE;
	}
}
