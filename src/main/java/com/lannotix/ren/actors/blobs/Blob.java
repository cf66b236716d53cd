package com.lannotix.ren.actors.blobs;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;

// Something spread over the level's cells (a gas, smoke, a warning); each cell's amount fades by
// one a turn.
public class Blob extends Actor {

	{
		actPriority = BLOB_PRIO;
	}

	public int volume = 0;

	public int[] cur;

	@Override
	protected boolean act() {
		volume = 0;
		for (int i = 0; i < cur.length; i++) {
			if (cur[i] > 0) {
				cur[i]--;
				volume += cur[i];
			}
		}
		if (volume > 0) {
			evolve();
		}
		spend( TICK );
		return true;
	}

	// What the blob does on its cells each turn.
	protected void evolve() {
	}

	public void seed( int cell, int amount ) {
		if (cur == null) {
			cur = new int[Dungeon.level.length()];
		}
		cur[cell] += amount;
		volume += amount;
	}

	// The blob of this class on the level, with `amount` more on the cell.
	public static <T extends Blob> T seed( int cell, int amount, Class<T> type ) {
		try {
			@SuppressWarnings("unchecked")
			T blob = (T) Dungeon.level.blobs.get( type );
			if (blob == null) {
				blob = type.getDeclaredConstructor().newInstance();
				Dungeon.level.blobs.put( type, blob );
			}
			blob.seed( cell, amount );
			return blob;
		} catch (Exception e) {
			throw new RuntimeException( e );
		}
	}
}
