/*
 * Holds a 32 by 32 grid as flat arrays indexed x + y × width, plus the mobs, heaps, blobs and
 * plants on it. create must run first, since it sizes every array, and set keeps map, solid and
 * passable in step. Distance, field of view and the respawn search all read those arrays. drop
 * registers new heaps with GameScene, and seal and unseal switch the lock together with the hero's
 * LockedFloor buff.
 */
package com.lannotix.ren.levels;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.blobs.Blob;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.LockedFloor;
import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.items.Heap;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.plants.Sorrowmoss;
import com.lannotix.ren.scenes.GameScene;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

// One room of floor inside walls, with a small pool of water near a corner.
public class Level {

	public static final int EMPTY = 1;
	public static final int WALL = 4;

	private static final int VIEW_DISTANCE = 8;

	private final int width = 32;
	private final int height = 32;

	public int[] map;
	public boolean[] passable;
	public boolean[] solid;
	public boolean[] water;
	public boolean[] heroFOV;

	public HashSet<Mob> mobs = new HashSet<>();
	public HashMap<Integer, Heap> heaps = new HashMap<>();
	public HashMap<Class<? extends Blob>, Blob> blobs = new HashMap<>();
	public HashMap<Integer, Sorrowmoss> plants = new HashMap<>();

	public boolean locked = false;

	public void create() {
		int length = length();
		map = new int[length];
		passable = new boolean[length];
		solid = new boolean[length];
		water = new boolean[length];
		heroFOV = new boolean[length];
		for (int i = 0; i < length; i++) {
			// Cell index to coordinates: cell 65 is x 1, y 2.
			int x = i % width, y = i / width;
			boolean wall = x == 0 || y == 0 || x == width - 1 || y == height - 1;
			set( i, wall ? WALL : EMPTY );
			// Water covers the 3 by 3 block at x and y 4 to 6, inside the wall border.
			water[i] = x >= 4 && x <= 6 && y >= 4 && y <= 6;
		}
		// PathFinder gets the same size, so its cell numbering matches this level's.
		PathFinder.setMapSize( width, height );
	}

	public void set( int cell, int terrain ) {
		map[cell] = terrain;
		// Only WALL counts as solid, and passable is always its opposite, so terrain should change
		// through set to keep the three arrays agreeing.
		solid[cell] = terrain == WALL;
		passable[cell] = !solid[cell];
	}

	public int width() {
		return width;
	}

	public int height() {
		return height;
	}

	public int length() {
		return width * height;
	}

	public int distance( int a, int b ) {
		// Chebyshev distance, where a diagonal step counts as one: cells 0 and 66 (x 2, y 2) are 2
		// apart.
		return Math.max( Math.abs( a % width - b % width ), Math.abs( a / width - b / width ) );
	}

	public boolean adjacent( int a, int b ) {
		return distance( a, b ) == 1;
	}

	// A cell is in view within the view distance when no solid cell stands on the line to it.
	public void updateFieldOfView( Char c, boolean[] fieldOfView ) {
		int x0 = c.pos % width, y0 = c.pos / width;
		for (int i = 0; i < length(); i++) {
			int steps = distance( c.pos, i );
			// Cells beyond 8 steps are out of view without tracing; the char's own cell has 0
			// steps and is always in view.
			boolean visible = steps <= VIEW_DISTANCE;
			for (int s = 1; visible && s < steps; s++) {
				// Samples the line at each whole step, leaving out both ends, so a wall cell can
				// itself be seen: from (0,0) to (4,2), step 2 checks (2,1).
				int x = x0 + Math.round( (float) (i % width - x0) * s / steps );
				int y = y0 + Math.round( (float) (i / width - y0) * s / steps );
				visible = !solid[x + y * width];
			}
			fieldOfView[i] = visible;
		}
	}

	public Heap drop( Item item, int cell ) {
		// An item dropped on a cell that already has a heap joins it; a new heap is stored and
		// given a sprite first.
		Heap heap = heaps.get( cell );
		if (heap == null) {
			heap = new Heap();
			heap.pos = cell;
			heaps.put( cell, heap );
			GameScene.add( heap );
		}
		heap.drop( item );
		return heap;
	}

	// A free passable cell anywhere on the level, or -1.
	public int randomRespawnCell() {
		// A centre of -1 turns the range test off and excludes no cell by position.
		return randomRespawnCell( -1, Integer.MAX_VALUE );
	}

	// A free passable cell within range of pos, or -1.
	public int randomRespawnCell( int pos, int range ) {
		ArrayList<Integer> cells = new ArrayList<>();
		for (int i = 0; i < length(); i++) {
			// A candidate must be passable, unoccupied and not pos itself.
			if (passable[i] && Actor.findChar( i ) == null && i != pos
					&& (pos == -1 || distance( pos, i ) <= range)) {
				cells.add( i );
			}
		}
		// Every candidate is equally likely; -1 when none qualify.
		return cells.isEmpty() ? -1 : cells.get( Random.Int( cells.size() ) );
	}

	public void press( int cell, Char ch ) {
		press( cell, ch, false );
	}

	// What lies on the cell reacts to being stepped on or hit.
	public void press( int cell, Char ch, boolean hard ) {
		// The plant on the cell, if any, is triggered; Sorrowmoss.activate removes it from plants,
		// so it fires once.
		Sorrowmoss plant = plants.get( cell );
		if (plant != null) {
			plant.activate( ch );
		}
	}

	public void seal() {
		// The guard means repeated seals add the buff once and repeated unseals detach it once.
		if (!locked) {
			locked = true;
			Buff.affect( Dungeon.hero, LockedFloor.class );
		}
	}

	public void unseal() {
		if (locked) {
			locked = false;
			Buff.detach( Dungeon.hero, LockedFloor.class );
		}
	}
}
