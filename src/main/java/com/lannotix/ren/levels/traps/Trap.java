package com.lannotix.ren.levels.traps;

// What a trap does when it goes off on its cell.
public abstract class Trap {

	public int pos;

	public abstract void activate();
}
