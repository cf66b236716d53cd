/*
 * A static turn scheduler: every actor in `all` carries an absolute time, and process() repeatedly
 * lets the one with the smallest time act, moving `now` to that time. On a tie the higher
 * actPriority goes first, so at equal time the hero (0) acts before blobs (-10), mobs (-20), buffs
 * (-30) and the default (-100). Chars are also kept in `chars` for findChar. Dungeon.init calls
 * clear() before building the level and init() only once the hero exists.
 */
package com.lannotix.ren.actors;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.mobs.Mob;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class Actor implements Bundlable {

	public static final float TICK = 1f;

	public float time;

	protected static final int HERO_PRIO = 0;
	protected static final int BLOB_PRIO = -10;
	protected static final int MOB_PRIO = -20;
	protected static final int BUFF_PRIO = -30;
	protected static final int DEFAULT = -100;

	protected int actPriority = DEFAULT;

	protected abstract boolean act();

	public void spend( float time ) {
		this.time += time;
	}

	// An actor not yet added keeps its time from when it will be added, as add() counts it.
	protected void postpone( float time ) {
		float from = all.contains( this ) ? now : 0;
		// Only lengthens, never shortens: at now 10 with time 12, postpone(1) asks for 11 and
		// leaves 12.
		if (this.time < from + time) {
			this.time = from + time;
		}
	}

	public float cooldown() {
		// Time left before this actor's turn, e.g. time 12 at now 10 gives 2; Chill and dispTurns
		// read it.
		return time - now;
	}

	protected void deactivate() {
		// Float.MAX_VALUE sorts the actor after every actor with a real time while it stays in
		// `all`.
		time = Float.MAX_VALUE;
	}

	private static final String TIME = "time";

	@Override
	public void storeInBundle( Bundle bundle ) {
		bundle.put( TIME, time );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		time = bundle.getFloat( TIME );
	}

	private static final HashSet<Actor> all = new HashSet<>();
	private static final HashSet<Char> chars = new HashSet<>();
	private static Actor current;
	private static float now = 0;

	public static float now() {
		return now;
	}

	public static void clear() {
		now = 0;
		all.clear();
		chars.clear();
		current = null;
	}

	public static void init() {
		add( Dungeon.hero );
		for (Mob mob : Dungeon.level.mobs) {
			add( mob );
		}
	}

	public static void add( Actor actor ) {
		add( actor, now );
	}

	public static void addDelayed( Actor actor, float delay ) {
		add( actor, now + delay );
	}

	private static void add( Actor actor, float time ) {
		// A second add is ignored, so no time offset is ever added twice.
		if (all.contains( actor )) {
			return;
		}
		all.add( actor );
		// Added, not set: time spent before add() counts from the moment of adding, e.g. spend(5)
		// first and then add at now 10 gives 15.
		actor.time += time;
		if (actor instanceof Char) {
			Char ch = (Char) actor;
			chars.add( ch );
			// A char's buffs join with it, so buffs attached before the char was scheduled, as
			// Hero.live does before Actor.init, start acting too.
			for (Buff buff : ch.buffs()) {
				add( buff, now );
			}
		}
	}

	public static void remove( Actor actor ) {
		if (actor != null) {
			all.remove( actor );
			chars.remove( actor );
			// With current cleared, process() treats an actor removed during its own act() as
			// finished and goes on.
			if (current == actor) {
				current = null;
			}
		}
	}

	public static boolean contains( Actor actor ) {
		return all.contains( actor );
	}

	public static Char findChar( int pos ) {
		for (Char ch : chars) {
			if (ch.pos == pos && ch.isAlive()) {
				return ch;
			}
		}
		return null;
	}

	public static HashSet<Char> chars() {
		// A copy, so callers may add or remove actors while looping over it.
		return new HashSet<>( chars );
	}

	public void next() {
		// Only the actor now acting can clear current; a call from any other actor does nothing.
		if (current == this) {
			current = null;
		}
	}

	// Lets the actors act in time order until the hero has to choose. An actor whose act() returns
	// false waits for next(); with no frame loop, a next() that came during act() lets the loop go on.
	public static void process() {
		// Caps one call at 100000 actions so that it always returns.
		for (int steps = 0; steps < 100000; steps++) {
			if (Dungeon.hero == null || !Dungeon.hero.isAlive()) {
				return;
			}
			Actor acting = null;
			for (Actor actor : new ArrayList<>( all )) {
				if (acting == null || actor.time < acting.time
						|| (actor.time == acting.time && actor.actPriority > acting.actPriority)) {
					acting = actor;
				}
			}
			if (acting == null) {
				return;
			}
			now = acting.time;
			current = acting;
			boolean done = acting.act();
			// Only a waiting hero stops the loop; Hero.act returns false when it needs a click or
			// has started an attack animation.
			if (!done && current == acting) {
				current = null;
				if (acting == Dungeon.hero) {
					return;
				}
			}
		}
	}
}
