/*
 * Armor item that passes 4 to the Armor constructor and sets its sprite.
 */
package com.lannotix.ren.items.armor;

import com.lannotix.ren.sprites.ItemSpriteSheet;

public class u591au5c42u677fu7532 extends Armor {
	
	public u591au5c42u677fu7532(){	
		super( 4 );
		image = ItemSpriteSheet.LG55;
	}
}
