package com.lannotix.ren.tiles;

import com.watabou.utils.PointF;
import com.lannotix.ren.Dungeon;

/**
 * Where the cells of the current level lie in the world: SIZE pixels a tile, row by row.
 */
public class DungeonTilemap {

	public static final int SIZE = 16;

	public static PointF tileToWorld( int cell ) {
		int w = Dungeon.level.width();
		return new PointF( (cell % w) * SIZE, (cell / w) * SIZE );
	}

	public static PointF tileCenterToWorld( int cell ) {
		return tileToWorld( cell ).offset( SIZE / 2f, SIZE / 2f );
	}

	public static PointF raisedTileCenterToWorld( int cell ) {
		return tileToWorld( cell ).offset( SIZE / 2f, SIZE / 4f );
	}
}
