package com.lannotix.ren.actors.buffs;

// A buff that does nothing but last: it detaches when its time is up.
public class FlavourBuff extends Buff {

	@Override
	public boolean act() {
		detach();
		return true;
	}
}
