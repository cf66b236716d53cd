/*
 * Holds the items lying on one cell, with the first item of the list on top and shown by the
 * sprite when one is attached. drop puts an item on top, merging it into a similar stack first;
 * pickUp takes the top one; destroy removes the heap from the level when it is emptied.
 */
package com.lannotix.ren.items;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.sprites.ItemSprite;

import java.util.LinkedList;

public class Heap {

	public int pos = 0;

	public ItemSprite sprite;

	public LinkedList<Item> items = new LinkedList<>();

	public void drop( Item item ) {
		// A stackable item that finds a similar stack merges into it, and that stack is moved to
		// the front. For example, dropping 2 onto a heap holding 3 of the same class leaves one
		// entry of 5 on top.
		if (item.stackable) {
			for (Item i : items) {
				if (i.stackable && i.isSimilar( item )) {
					i.merge( item );
					item = i;
					break;
				}
			}
			items.remove( item );
		}
		items.addFirst( item );
		if (sprite != null) {
			sprite.view( item );
		}
	}

	public Item peek() {
		return items.peek();
	}

	public Item pickUp() {
		// removeFirst throws on an empty list, so callers must not pick up from an empty heap.
		Item item = items.removeFirst();
		if (items.isEmpty()) {
			destroy();
		} else if (sprite != null) {
			sprite.view( items.peek() );
		}
		return item;
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	public void destroy() {
		// Removes the heap from the level's heaps under its pos before clearing, so the cell stops
		// showing a heap.
		Dungeon.level.heaps.remove( pos );
		if (sprite != null) {
			sprite.kill();
		}
		items.clear();
	}
}
