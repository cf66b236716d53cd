/*
 * Moves the hero to the first cell around the target, in NEIGHBOURS8 order, that is passable and
 * holds no char; the sprite is placed there, the level reacts to the step and sight is recomputed.
 * If no such cell exists, the hero stays put.
 */
package com.lannotix.ren.items.stones;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.items.Item;
import com.watabou.utils.PathFinder;

public class StoneOfBlink extends Item {

	// The hero blinks to a free cell beside the given one.
	public void activate( int cell ) {
		Hero hero = Dungeon.hero;
		for (int n : PathFinder.NEIGHBOURS8) {
			int to = cell + n;
			if (Dungeon.level.passable[to] && Actor.findChar( to ) == null) {
				hero.pos = to;
				hero.sprite.place( to );
				// Lets the level react to the hero arriving on the cell.
				Dungeon.level.press( to, hero );
				// Sight is recomputed from the new position.
				Dungeon.level.updateFieldOfView( hero, Dungeon.level.heroFOV );
				return;
			}
		}
	}
}
