package com.lannotix.ren.items.wands;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.mechanics.Ballistica;

public class WandOfBlastWave {

	// Moves ch along the trajectory, at most power cells, stopping before solid cells and chars.
	public static void throwChar( Char ch, Ballistica trajectory, int power ) {
		int dest = ch.pos;
		for (int i = 1; i <= power && i < trajectory.path.size(); i++) {
			int cell = trajectory.path.get( i );
			if (Dungeon.level.solid[cell] || Actor.findChar( cell ) != null) {
				break;
			}
			dest = cell;
		}
		if (dest != ch.pos) {
			ch.move( dest );
		}
	}
}
