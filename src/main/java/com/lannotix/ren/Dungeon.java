package com.lannotix.ren;

import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.levels.Level;

public class Dungeon {

	public static int challenges;

	public static Hero hero;
	public static Level level;

	public static int depth;

	public static QuickSlot quickslot = new QuickSlot();

	// What killed the hero, once it has died.
	public static Class<?> failCause;

	public static boolean isChallenged( int mask ) {
		return (challenges & mask) != 0;
	}

	// A new game: a hero at depth 1 in a new level.
	public static void init() {
		Actor.clear();
		Statistics.reset();
		quickslot = new QuickSlot();
		failCause = null;
		challenges = 0;
		depth = 1;
		Statistics.deepestFloor = depth;

		level = new Level();
		level.create();

		hero = new Hero();
		hero.live();
		hero.pos = level.randomRespawnCell();
		Actor.init();
	}

	public static void fail( Class<?> cause ) {
		failCause = cause;
	}
}
