package com.lannotix.ren.levels.traps;

import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.BlobImmunity;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Burning;
import com.watabou.utils.PathFinder;

// Fire bursts from its cell and sets the chars on and around it burning.
public class BlazingTrap extends Trap {

	@Override
	public void activate() {
		for (int n : PathFinder.NEIGHBOURS9) {
			Char ch = Actor.findChar( pos + n );
			if (ch != null && ch.buff( BlobImmunity.class ) == null) {
				Buff.affect( ch, Burning.class ).left = 8;
			}
		}
	}
}
