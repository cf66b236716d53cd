package com.lannotix.ren.actors.hero;

// The order follows TomeOfMastery's table of subclasses.
public enum HeroClass {
	WARRIOR,
	MAGE,
	ROGUE,
	HUNTRESS,
	OFFICER,
	BARTENDER,
	SAMURAI,
	ESPER,
	OBITO
}
