/*
 * Damage grows with Dungeon.depth; nothing happens on an empty cell or to a char with
 * BlobImmunity.
 */
package com.lannotix.ren.levels.traps;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.BlobImmunity;
import com.watabou.utils.Random;

// Lightning strikes its cell and hurts the char there.
public class ShockingTrap extends Trap {

	@Override
	public void activate() {
		Char ch = Actor.findChar( pos );
		if (ch != null && ch.buff( BlobImmunity.class ) == null) {
			// At depth 3 the roll lies between 1 and 12.
			ch.damage( Random.NormalIntRange( 1, 6 + 2 * Dungeon.depth ), this );
		}
	}
}
