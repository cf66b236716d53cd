package com.lannotix.ren.effects;

import com.watabou.noosa.Game;
import com.watabou.noosa.Scene;
import com.watabou.noosa.particles.Emitter;
import com.watabou.utils.PointF;
import com.lannotix.ren.tiles.DungeonTilemap;

/**
 * An emitter on a cell of the level, joined to the current scene when there is one.
 */
public class CellEmitter {

	public static Emitter get( int cell ) {
		PointF p = DungeonTilemap.tileToWorld( cell );
		Emitter emitter = emitter();
		emitter.pos( p.x, p.y, DungeonTilemap.SIZE, DungeonTilemap.SIZE );
		return emitter;
	}

	public static Emitter center( int cell ) {
		Emitter emitter = emitter();
		emitter.pos( DungeonTilemap.tileCenterToWorld( cell ) );
		return emitter;
	}

	private static Emitter emitter() {
		Emitter emitter = new Emitter();
		Scene scene = Game.scene();
		if (scene != null) {
			scene.add( emitter );
		}
		return emitter;
	}
}
