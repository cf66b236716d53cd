package com.lannotix.ren.sprites;

import com.watabou.utils.Callback;
import com.watabou.utils.PointF;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.tiles.DungeonTilemap;

/**
 * A thrown item in flight. With no frame loop the flight is over as soon as it starts: the sprite
 * lies at the end point and the listener is told at once.
 */
public class MissileSprite extends ItemSprite {

	public void reset( int from, int to, Item item, Callback listener ) {
		reset( DungeonTilemap.tileToWorld( from ), DungeonTilemap.tileToWorld( to ), item, listener );
	}

	public void reset( PointF from, PointF to, Item item, Callback listener ) {
		revive();
		view( item );
		point( to );
		kill();
		if (listener != null) {
			listener.call();
		}
	}
}
