package com.lannotix.ren.actors.buffs;

public class CorpsePoison extends Poison {

	{
		left = 10;
	}
}
