package com.lannotix.ren.actors.buffs.flavourbuffs;

import com.lannotix.ren.actors.buffs.Buff;

// Marks the hero while an item soaks in the dew vial.
public class u9732u6c34u6548u679c extends Buff {

	{
		type = buffType.POSITIVE;
	}
}
