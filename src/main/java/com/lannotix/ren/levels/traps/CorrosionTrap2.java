package com.lannotix.ren.levels.traps;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.blobs.Blob;
import com.lannotix.ren.actors.blobs.StenchGas;
import com.lannotix.ren.scenes.GameScene;
import com.watabou.utils.PathFinder;

// Leaves corrosive gas on its cell and the cells around it.
public class CorrosionTrap2 extends Trap {

	@Override
	public void activate() {
		for (int n : PathFinder.NEIGHBOURS9) {
			if (!Dungeon.level.solid[pos + n]) {
				GameScene.add( Blob.seed( pos + n, 5, StenchGas.class ) );
			}
		}
	}
}
