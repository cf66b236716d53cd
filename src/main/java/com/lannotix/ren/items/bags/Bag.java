package com.lannotix.ren.items.bags;

import com.lannotix.ren.items.Item;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

public class Bag extends Item {

	public ArrayList<Item> items = new ArrayList<>();

	public int size = 20;

	// Whether this bag takes such an item in; the backpack itself takes all it has room for.
	public boolean grab( Item item ) {
		return false;
	}

	private static final String ITEMS = "inventory";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( ITEMS, items );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		items.clear();
		for (Object item : bundle.getCollection( ITEMS )) {
			items.add( (Item) item );
		}
	}
}
