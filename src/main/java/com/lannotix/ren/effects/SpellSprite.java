/*
 * Draws one 16-pixel icon from a sheet above a char's sprite, picking the column by index.
 */
package com.lannotix.ren.effects;

import com.watabou.noosa.Image;
import com.lannotix.ren.actors.Char;

/**
 * A spell's icon shown above a char, from spell_icons.png, SIZE pixels a cell.
 */
public class SpellSprite extends Image {

	public static final int FOOD		= 0;
	public static final int MAP			= 1;
	public static final int CHARGE		= 2;
	public static final int MASTERY		= 3;

	private static final int SIZE	= 16;

	public SpellSprite( int index ) {
		// Column index times 16, e.g. MASTERY (3) starts at x 48 on row 0.
		super( "spell_icons.png", index * SIZE, 0, SIZE, SIZE );
	}

	public static void show( Char ch, int index ) {
		// Nothing is shown unless the char's sprite is in a scene.
		if (ch.sprite == null || ch.sprite.parent == null) {
			return;
		}
		SpellSprite sprite = new SpellSprite( index );
		// Centred over the sprite and raised one icon height above its top.
		sprite.x = ch.sprite.center().x - SIZE / 2f;
		sprite.y = ch.sprite.y - SIZE;
		ch.sprite.parent.add( sprite );
	}
}
