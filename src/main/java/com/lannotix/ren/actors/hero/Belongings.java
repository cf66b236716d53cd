/*
 * The hero's equipped weapon and armour plus a backpack, written into and read from the hero's own
 * bundle under three keys. getItem searches the weapon, then the armour, then the backpack, and
 * returns the first instance of the class, subclasses included, or null.
 */
package com.lannotix.ren.actors.hero;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.items.KindOfWeapon;
import com.lannotix.ren.items.armor.Armor;
import com.lannotix.ren.items.bags.Bag;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;

public class Belongings implements Bundlable {

	public Bag backpack = new Bag();

	public KindOfWeapon weapon = null;
	public Armor armor = null;

	@SuppressWarnings("unchecked")
	public <T extends Item> T getItem( Class<T> itemClass ) {
		if (itemClass.isInstance( weapon )) return (T) weapon;
		if (itemClass.isInstance( armor )) return (T) armor;
		for (Item item : backpack.items) {
			if (itemClass.isInstance( item )) {
				return (T) item;
			}
		}
		return null;
	}

	private static final String WEAPON = "weapon";
	private static final String ARMOR = "armor";
	private static final String BACKPACK = "backpack";

	@Override
	public void storeInBundle( Bundle bundle ) {
		bundle.put( BACKPACK, backpack );
		bundle.put( WEAPON, weapon );
		bundle.put( ARMOR, armor );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		// A bundle without a backpack key leaves the current bag in place.
		if (bundle.contains( BACKPACK )) {
			backpack = (Bag) bundle.get( BACKPACK );
		}
		weapon = (KindOfWeapon) bundle.get( WEAPON );
		armor = (Armor) bundle.get( ARMOR );
	}
}
