/*
 * A negative buff that never detaches by itself; Buff.act deactivates it at its first turn.
 */
package com.lannotix.ren.actors.buffs;

public class Doom extends Buff {

	{
		type = buffType.NEGATIVE;
	}
}
