/*
 * A plant kept in Dungeon.level.plants under its cell. Level.press triggers it, and its Seed
 * plants one wherever the seed is thrown.
 */
package com.lannotix.ren.plants;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Poison;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;

// A plant that poisons whoever steps on it, then withers.
public class Sorrowmoss {

	public int pos;

	public void activate( Char ch ) {
		// Removed first, so the plant fires once even when no char is given.
		Dungeon.level.plants.remove( pos );
		if (ch != null) {
			Poison poison = Buff.affect( ch, Poison.class );
			// Keeps the longer of the current poison and 5 + depth: at depth 4 a poison of 3
			// becomes 9, while 12 stays 12.
			poison.left = Math.max( poison.left, 5 + Dungeon.depth );
		}
	}

	public static class Seed extends Item {

		{
			image = ItemSpriteSheet.SEED_SORROWMOSS;
			stackable = true;
		}

		// Wherever it lands, a sorrowmoss grows.
		@Override
		public void onThrow( int cell ) {
			Sorrowmoss plant = new Sorrowmoss();
			plant.pos = cell;
			// Replaces any plant already on that cell.
			Dungeon.level.plants.put( cell, plant );
		}
	}
}
