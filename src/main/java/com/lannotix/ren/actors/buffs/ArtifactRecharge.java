package com.lannotix.ren.actors.buffs;

// Lasts for `left` turns, like FireImbue.
public class ArtifactRecharge extends FireImbue {

	{
		type = buffType.POSITIVE;
	}
}
