/*
 * Gathers the items to list, putting the hero's worn weapon and armor ahead of the bag's contents
 * when the bag is the backpack, then gives each item that fits the mode a button in a grid COLUMNS
 * wide. The window is sized to the rows it uses. Clicking a button closes the window and then
 * passes its item to the listener, which may be null.
 */
package com.lannotix.ren.windows;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.hero.Belongings;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.items.bags.Bag;
import com.lannotix.ren.sprites.ItemSprite;
import com.lannotix.ren.ui.IconButton;
import com.lannotix.ren.ui.RenderedTextBlock;
import com.lannotix.ren.ui.Window;

import java.util.ArrayList;

/**
 * Lists the items of a bag (for the backpack, the worn ones too) that fit the mode, one button
 * each; choosing one closes the window and hands the item to the listener.
 */
public class WndBag extends Window {

	public enum Mode {
		ALL,
		UPGRADEABLE
	}

	public interface Listener {
		void onSelect( Item item );
	}

	private static final int COLUMNS	= 5;
	private static final int SLOT		= 20;
	private static final int GAP		= 1;
	private static final int TITLE		= 12;
	private static final int FONT_SIZE	= 9;

	public final ArrayList<ItemButton> buttons = new ArrayList<>();

	private final Listener listener;

	public WndBag( Bag bag, Listener listener, Mode mode, String title ) {
		super();
		this.listener = listener;

		if (title != null) {
			add( new RenderedTextBlock( title, FONT_SIZE ) );
		}

		ArrayList<Item> items = new ArrayList<>();
		Belongings belongings = Dungeon.hero.belongings;
		if (bag == belongings.backpack) {
			if (belongings.weapon != null) items.add( belongings.weapon );
			if (belongings.armor != null) items.add( belongings.armor );
		}
		items.addAll( bag.items );
		for (Item item : items) {
			if (fits( mode, item )) {
				// The slot index is the number of buttons so far, so items that don't fit leave no
				// gap: the eighth fitting item, i = 7, goes in column 2 of row 1, at x 42 and y 12
				// + 21 = 33.
				int i = buttons.size();
				ItemButton button = add( new ItemButton( item ) );
				button.setRect( (i % COLUMNS) * (SLOT + GAP), TITLE + (i / COLUMNS) * (SLOT + GAP), SLOT, SLOT );
				buttons.add( button );
			}
		}

		// Rounds up: 7 buttons take 2 rows and 10 take 2, while none take 0, leaving a window 104
		// wide and only TITLE high.
		int rows = (buttons.size() + COLUMNS - 1) / COLUMNS;
		resize( COLUMNS * (SLOT + GAP) - GAP, TITLE + rows * (SLOT + GAP) );
	}

	public static boolean fits( Mode mode, Item item ) {
		switch (mode) {
			case UPGRADEABLE:
				return item.isUpgradable();
			case ALL:
			default:
				return true;
		}
	}

	public class ItemButton extends IconButton {

		public final Item item;

		public ItemButton( Item item ) {
			super( new ItemSprite( item ) );
			this.item = item;
		}

		@Override
		public void onClick() {
			// hide comes first, so the window has left the scene before onSelect runs; with a null
			// listener a click only closes it.
			hide();
			if (listener != null) {
				listener.onSelect( item );
			}
		}
	}
}
