package com.lannotix.ren.actors.blobs;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.hero.Hero;

// A corrosive gas: each turn it hurts whoever stands in it.
public class StenchGas extends Blob {

	@Override
	protected void evolve() {
		for (int i = 0; i < cur.length; i++) {
			Char ch = cur[i] > 0 ? Actor.findChar( i ) : null;
			if (ch != null) {
				ch.damage( 1 + Dungeon.depth / 5, this );
				if (!ch.isAlive() && ch instanceof Hero) {
					Dungeon.fail( getClass() );
				}
			}
		}
	}
}
