/*
 * Extends the soaking vial with a "扩充" action and a second bag listener that hands the chosen item
 * to onItemSelected.
 */
package com.lannotix.ren.items;

import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.windows.WndBag;

import java.util.ArrayList;

// The vial's blessing, which upgrades the chosen item, and its growing ("扩充").
public abstract class DewVial2 extends DewVial3 {

	/**
	 * These fields hide DewVial3's fields of the same names, so which value a caller reads depends
	 * on the static type it uses.
	 */
	public WndBag.Mode mode = WndBag.Mode.UPGRADEABLE;
	public String inventoryTitle = Messages.get( this, "祝福标题" );

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( "扩充" );
		return actions;
	}

	public abstract void onItemSelected( Item item );

	public static final WndBag.Listener itemSelector = new WndBag.Listener() {
		// Casts curItem, so this listener must only be used while a DewVial2 is the current item.
		@Override
		public void onSelect( Item item ) {
			((DewVial2) curItem).onItemSelected( item );
		}
	};
}
