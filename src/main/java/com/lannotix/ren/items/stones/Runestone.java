package com.lannotix.ren.items.stones;

import com.lannotix.ren.items.Item;

// Thrown, it works where it lands and is gone.
public abstract class Runestone extends Item {

	{
		stackable = true;
	}

	@Override
	protected void onThrow( int cell ) {
		activate( cell );
	}

	public abstract void activate( int cell );
}
