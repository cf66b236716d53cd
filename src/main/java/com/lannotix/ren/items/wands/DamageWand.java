/*
 * A wand whose damage is drawn between min and max at its level field.
 */
package com.lannotix.ren.items.wands;

import com.watabou.utils.Random;

public abstract class DamageWand extends Wand {

	public abstract int min( int lvl );

	public abstract int max( int lvl );

	public int damageRoll() {
		return Random.NormalIntRange( min( level ), max( level ) );
	}
}
