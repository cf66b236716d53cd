package com.lannotix.ren.items.keys;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;

// The key a boss leaves: it opens the way down from its depth.
public class SkeletonKey extends Item {

	{
		image = ItemSpriteSheet.SKELETON_KEY;
		unique = true;
	}

	public int depth;

	public SkeletonKey( int depth ) {
		this.depth = depth;
	}
}
