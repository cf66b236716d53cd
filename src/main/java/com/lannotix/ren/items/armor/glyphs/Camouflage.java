package com.lannotix.ren.items.armor.glyphs;

import com.lannotix.ren.actors.buffs.FlavourBuff;

public class Camouflage {

	// Hides its wearer for a while.
	public static class Camo extends FlavourBuff {

		{
			type = buffType.POSITIVE;
		}
	}
}
