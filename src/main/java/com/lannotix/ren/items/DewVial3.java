/*
 * Adds a "浸泡" action to an item's actions and a bag listener that hands the chosen item to
 * onSoakItemSelected.
 */
package com.lannotix.ren.items;

import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.windows.WndBag;

import java.util.ArrayList;

// The vial's soaking: "浸泡" chooses the item that soaks in it.
public abstract class DewVial3 extends Item {

	/**
	 * Lets the bag list every item, titled by the "浸泡标题" message.
	 */
	public WndBag.Mode mode = WndBag.Mode.ALL;
	public String inventoryTitle = Messages.get( this, "浸泡标题" );

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( "浸泡" );
		return actions;
	}

	public abstract void onSoakItemSelected( Item item );

	public static final WndBag.Listener itemSelector = new WndBag.Listener() {
		// Casts curItem, so this listener must only be used while a DewVial3 is the current item.
		@Override
		public void onSelect( Item item ) {
			((DewVial3) curItem).onSoakItemSelected( item );
		}
	};
}
