package com.lannotix.ren.actors.buffs;

// On the hero while the level is sealed.
public class LockedFloor extends Buff {

	public float left;
}
