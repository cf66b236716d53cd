package com.lannotix.ren.items.keys;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

// The key a boss leaves: it opens the way down from its depth.
public class SkeletonKey extends Item {

	{
		image = ItemSpriteSheet.SKELETON_KEY;
		unique = true;
	}

	public int depth;

	public SkeletonKey() {
	}

	public SkeletonKey( int depth ) {
		this.depth = depth;
	}

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( "depth", depth );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		depth = bundle.getInt( "depth" );
	}
}
