/*
 * A book fixed to the spell book picture by its no-argument constructor.
 */
package com.lannotix.ren.items.book;

import com.lannotix.ren.sprites.ItemSpriteSheet;

public class SpellBook extends Book {

	public SpellBook() {
		super( ItemSpriteSheet.SPELL_BOOK );
	}
}
