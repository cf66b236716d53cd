/*
 * A thrown bomb lands as a heap item and starts a Fuse actor delayed by 2. The fuse goes off only
 * if it is still the bomb's current fuse and the bomb can be taken out of the heap on that cell.
 * Throwing the bomb again replaces the fuse, and taking it from that heap leaves nothing to
 * remove, so an earlier fuse then does nothing.
 */
package com.lannotix.ren.items.bombs;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.items.Heap;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class Bomb extends Item {

	{
		image = ItemSpriteSheet.BOMB;
	}

	public Fuse fuse;

	@Override
	protected void onThrow( int cell ) {
		super.onThrow( cell );
		fuse = new Fuse( cell );
		// Set after super.onThrow, so the bomb already lies in the heap when the fuse is armed.
		Actor.addDelayed( fuse, 2 );
	}

	// Hurts every char on the cell and around it.
	public void explode( int cell ) {
		// Cleared first, so no remaining fuse matches this bomb.
		fuse = null;
		Sample.INSTANCE.play( "snd_blast.mp3", 1.0f );
		for (int n : PathFinder.NEIGHBOURS9) {
			Char ch = Actor.findChar( cell + n );
			if (ch != null) {
				// Damage grows with depth: at depth 3 it is drawn from 8 to 16.
				ch.damage( Random.NormalIntRange( 5 + Dungeon.depth, 10 + 2 * Dungeon.depth ), this );
			}
		}
	}

	// Goes off on the bomb's cell if the bomb still lies there.
	public class Fuse extends Actor {

		private final int cell;

		Fuse( int cell ) {
			this.cell = cell;
		}

		@Override
		protected boolean act() {
			// Removes itself, so it acts only once.
			Actor.remove( this );
			Heap heap = Dungeon.level.heaps.get( cell );
			// The bomb is removed from the list directly rather than through pickUp, so the
			// empty-heap and sprite updates below must be done here.
			if (fuse == this && heap != null && heap.items.remove( Bomb.this )) {
				if (heap.isEmpty()) {
					heap.destroy();
				} else if (heap.sprite != null) {
					heap.sprite.view( heap.peek() );
				}
				explode( cell );
			}
			return true;
		}
	}
}
