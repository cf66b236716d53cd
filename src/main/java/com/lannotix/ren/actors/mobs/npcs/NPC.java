/*
 * Makes a mob a neutral, passive 1-HP character that gives no EXP; being neutral, chooseEnemy
 * never picks one, and each turn it first pushes any heap off its own cell.
 */
package com.lannotix.ren.actors.mobs.npcs;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.items.Heap;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public abstract class NPC extends Mob {

	{
		HP = HT = 1;
		EXP = 0;
		alignment = Alignment.NEUTRAL;
		state = PASSIVE;
	}

	@Override
	protected boolean act() {
		throwItem();
		return super.act();
	}

	// Moves a heap off the NPC's cell onto a free neighbour.
	protected void throwItem() {
		Heap heap = Dungeon.level.heaps.get( pos );
		if (heap != null && !heap.isEmpty()) {
			int n;
			do {
				// Keeps rolling random neighbours until one is passable.
				n = pos + PathFinder.NEIGHBOURS8[Random.Int( 8 )];
			} while (!Dungeon.level.passable[n]);
			Dungeon.level.drop( heap.pickUp(), n ).sprite.drop( pos );
		}
	}

	/**
	 * Left empty so that noises never draw an NPC away.
	 */
	@Override
	public void beckon( int cell ) {
	}

	public abstract boolean interact();
}
