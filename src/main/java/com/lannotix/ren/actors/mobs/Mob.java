/*
 * Base for every monster and NPC. Each turn act() refreshes the mob's field of view, picks the
 * nearest visible opponent with chooseEnemy and hands control to the current AiState, which moves
 * with getCloser, attacks through doAttack and spends the turn's time. The states share the enemy,
 * enemySeen and target fields with act. On death an enemy-aligned mob may drop loot and grants
 * experience, and the state, target and three int fields are saved to and restored from bundles by
 * key.
 */
package com.lannotix.ren.actors.mobs;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.items.Generator;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.CharSprite;
import com.lannotix.ren.sprites.MissileSprite;
import com.lannotix.ren.utils.GLog;
import com.watabou.utils.Bundle;
import com.watabou.utils.Callback;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public abstract class Mob extends Char {

	{
		actPriority = MOB_PRIO;
		alignment = Alignment.ENEMY;
	}

	public interface AiState {
		boolean act( boolean enemyInFOV );
	}

	/**
	 * Each mob owns its own state objects and states are compared by identity, so bundles store
	 * them as names and restoreFromBundle maps names back to this mob's objects.
	 */
	public AiState SLEEPING = new Sleeping();
	public AiState HUNTING = new Hunting();
	public AiState WANDERING = new Wandering();
	public AiState PASSIVE = new Passive();
	public AiState state = SLEEPING;

	public Class<? extends CharSprite> spriteClass;

	/**
	 * -1 means no target cell; Wandering picks a fresh respawn cell whenever it sees -1 or has
	 * reached the target.
	 */
	protected int target = -1;

	public int defenseSkill = 0;

	public int EXP = 1;
	public int maxLvl = 30;

	public Char enemy;
	public boolean enemySeen;

	/**
	 * Kept between turns and reallocated only when the level's length differs, e.g. after moving
	 * to a level of another size.
	 */
	public boolean[] fieldOfView;

	/**
	 * A Generator.Category, an Item class or an Item itself; createLoot handles each kind.
	 */
	public Object loot = null;
	public float lootChance = 0;

	public int 预留 = 0;
	public int 预留2 = 0;
	public int 秽土转生 = 0;

	public CharSprite sprite() {
		try {
			// The sprite class needs an accessible no-argument constructor; any reflection failure
			// surfaces as a RuntimeException.
			return spriteClass.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new RuntimeException( e );
		}
	}

	public String name() {
		return Messages.get( this, "name" );
	}

	@Override
	protected boolean act() {
		// A paralysed mob loses sight of its enemy, so defenseSkill returns 0, and it only waits
		// one tick.
		if (paralysed > 0) {
			enemySeen = false;
			spend( TICK );
			return true;
		}

		if (fieldOfView == null || fieldOfView.length != Dungeon.level.length()) {
			fieldOfView = new boolean[Dungeon.level.length()];
		}
		Dungeon.level.updateFieldOfView( this, fieldOfView );

		enemy = chooseEnemy();
		boolean enemyInFOV = enemy != null && enemy.isAlive() && fieldOfView[enemy.pos] && enemy.invisible <= 0;

		// The state's result becomes act's result; Hunting returns false while an attack animation
		// is still playing.
		return state.act( enemyInFOV );
	}

	// The nearest char in view on the other side: the hero and its allies for an enemy, enemies for an ally.
	protected Char chooseEnemy() {
		if (alignment == Alignment.NEUTRAL) {
			return null;
		}
		Char best = null;
		for (Char ch : Actor.chars()) {
			if (ch == this || !ch.isAlive() || ch.alignment == Alignment.NEUTRAL || ch.alignment == alignment) {
				continue;
			}
			if (!fieldOfView[ch.pos] || ch.invisible > 0) {
				continue;
			}
			// Ties keep the char met first, since only a strictly shorter distance replaces best.
			if (best == null || distance( ch ) < distance( best )) {
				best = ch;
			}
		}
		return best;
	}

	protected boolean canAttack( Char enemy ) {
		return Dungeon.level.adjacent( pos, enemy.pos );
	}

	public boolean doAttack( Char enemy ) {
		// The attack is animated only if the hero can see either cell; then the hit lands later in
		// onAttackComplete, which reads the enemy field, so enemy must still name the target when
		// the animation ends.
		boolean visible = sprite != null && (Dungeon.level.heroFOV[pos] || Dungeon.level.heroFOV[enemy.pos]);
		spend( attackDelay() );
		if (visible) {
			sprite.attack( enemy.pos );
		} else {
			attack( enemy );
		}
		return !visible;
	}

	@Override
	public void onAttackComplete() {
		attack( enemy );
		super.onAttackComplete();
	}

	public float attackDelay() {
		return 1f;
	}

	@Override
	public int defenseSkill( Char enemy ) {
		return enemySeen && paralysed <= 0 ? defenseSkill : 0;
	}

	public boolean surprisedBy( Char enemy ) {
		// The hero surprises a mob that is asleep or has not seen its enemy this turn.
		return enemy == Dungeon.hero && (state == SLEEPING || !enemySeen);
	}

	protected boolean getCloser( int target ) {
		if (target == pos) {
			return false;
		}
		// Cloned so other chars can be marked as blocking without changing the level; the target
		// cell stays open even when occupied, so a path toward an enemy's cell is still found.
		boolean[] passable = Dungeon.level.passable.clone();
		for (Char ch : Actor.chars()) {
			if (ch != this && ch.pos != target) {
				passable[ch.pos] = false;
			}
		}
		int step = PathFinder.getStep( pos, target, passable );
		// When the target is an occupied neighbour, the step is that occupied cell, so the move is
		// refused and false returned.
		if (step != -1 && Actor.findChar( step ) == null) {
			move( step );
			return true;
		}
		return false;
	}

	public void notice() {
		if (sprite != null) {
			sprite.showAlert();
		}
	}

	public void yell( String str ) {
		GLog.n( "%s: \"%s\" ", name(), str );
	}

	public void beckon( int cell ) {
		notice();
		// Beckoning only redirects a hunting mob; any other state switches to wandering toward the
		// cell.
		if (state != HUNTING) {
			state = WANDERING;
		}
		target = cell;
	}

	public boolean reset() {
		return false;
	}

	// Whether the mob is able to use a skill now: alive, awake and free to act.
	public boolean 过一个条件看看能不能释放技能() {
		return isAlive() && paralysed <= 0 && state != SLEEPING && state != PASSIVE;
	}

	// The same, with an enemy in view.
	public boolean 过一个条件看看能不能释放技能_加敌人和视野审查() {
		return 过一个条件看看能不能释放技能() && enemy != null && enemy.isAlive()
				&& fieldOfView != null && fieldOfView[enemy.pos];
	}

	// Throws the item at the cell: it flies there as a missile and lands on the cell.
	public void 投掷( final Item item, final int cell ) {
		// Landing puts the item on the cell's heap and plays the drop animation there.
		Callback land = new Callback() {
			@Override
			public void call() {
				Dungeon.level.drop( item, cell ).sprite.drop( cell );
			}
		};
		// Without a sprite in a scene the item lands at once; otherwise it lands when the missile
		// reaches the cell.
		if (sprite != null && sprite.parent != null) {
			((MissileSprite) sprite.parent.recycle( MissileSprite.class )).reset( pos, cell, item, land );
		} else {
			land.call();
		}
	}

	@SuppressWarnings("unchecked")
	public Item createLoot() {
		if (loot instanceof Generator.Category) {
			return Generator.random( (Generator.Category) loot );
		} else if (loot instanceof Class<?>) {
			try {
				return ((Class<? extends Item>) loot).getDeclaredConstructor().newInstance();
			} catch (Exception e) {
				throw new RuntimeException( e );
			}
		} else {
			// Null loot returns null, and rollToDropLoot then drops nothing.
			return (Item) loot;
		}
	}

	public void rollToDropLoot() {
		// With the default lootChance of 0 this never drops; with 0.25 about one kill in four
		// calls createLoot.
		if (Random.Float() < lootChance) {
			Item item = createLoot();
			if (item != null) {
				Dungeon.level.drop( item, pos ).sprite.drop();
			}
		}
	}

	@Override
	public void destroy() {
		super.destroy();
		Dungeon.level.mobs.remove( this );
	}

	@Override
	public void die( Object cause ) {
		// Only enemies drop loot and grant EXP; e.g. a Rat with maxLvl 5 gives nothing to a
		// level-6 hero.
		if (alignment == Alignment.ENEMY) {
			rollToDropLoot();
			if (Dungeon.hero.isAlive() && Dungeon.hero.lvl <= maxLvl) {
				Dungeon.hero.earnExp( EXP );
			}
		}
		super.die( cause );
	}

	private class Sleeping implements AiState {
		@Override
		public boolean act( boolean enemyInFOV ) {
			// Wake chance is 1/(1+distance): one half at distance 1, one quarter at distance 3.
			if (enemyInFOV && Random.Float() < 1f / (1 + distance( enemy ))) {
				enemySeen = true;
				notice();
				state = HUNTING;
				target = enemy.pos;
			}
			spend( TICK );
			return true;
		}
	}

	private class Wandering implements AiState {
		@Override
		public boolean act( boolean enemyInFOV ) {
			if (enemyInFOV) {
				enemySeen = true;
				notice();
				state = HUNTING;
				target = enemy.pos;
				spend( TICK );
				return true;
			}
			enemySeen = false;
			// A new cell is chosen only when there is none or it has been reached; an unreachable
			// one is cleared so the next turn picks again.
			if (target == -1 || target == pos) {
				target = Dungeon.level.randomRespawnCell();
			}
			if (!getCloser( target )) {
				target = -1;
			}
			spend( 1 / speed() );
			return true;
		}
	}

	private class Hunting implements AiState {
		@Override
		public boolean act( boolean enemyInFOV ) {
			enemySeen = enemyInFOV;
			if (enemyInFOV && canAttack( enemy )) {
				return doAttack( enemy );
			}
			if (enemyInFOV) {
				target = enemy.pos;
			} else if (enemy == null) {
				state = WANDERING;
				target = -1;
				spend( TICK );
				return true;
			}
			// Blocked: the mob waits a tick, and also goes wandering if its enemy is out of view.
			if (!getCloser( target )) {
				spend( TICK );
				if (!enemyInFOV) {
					state = WANDERING;
					target = -1;
				}
				return true;
			}
			// Moving costs 1/speed, e.g. half a tick at speed 2.
			spend( 1 / speed() );
			return true;
		}
	}

	private class Passive implements AiState {
		@Override
		public boolean act( boolean enemyInFOV ) {
			enemySeen = enemyInFOV;
			spend( TICK );
			return true;
		}
	}

	private static final String STATE = "state";
	private static final String SEEN = "seen";
	private static final String TARGET = "target";
	private static final String RESERVED = "预留";
	private static final String RESERVED2 = "预留2";
	private static final String REBORN = "秽土转生";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		// Any state other than the first three, including a custom one, is saved as PASSIVE.
		String name = state == SLEEPING ? "SLEEPING" : state == HUNTING ? "HUNTING"
				: state == WANDERING ? "WANDERING" : "PASSIVE";
		bundle.put( STATE, name );
		bundle.put( SEEN, enemySeen );
		bundle.put( TARGET, target );
		bundle.put( RESERVED, 预留 );
		bundle.put( RESERVED2, 预留2 );
		bundle.put( REBORN, 秽土转生 );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		String name = bundle.getString( STATE );
		// Any name other than the three listed restores as SLEEPING.
		state = name.equals( "HUNTING" ) ? HUNTING : name.equals( "WANDERING" ) ? WANDERING
				: name.equals( "PASSIVE" ) ? PASSIVE : SLEEPING;
		enemySeen = bundle.getBoolean( SEEN );
		target = bundle.getInt( TARGET );
		预留 = bundle.getInt( RESERVED );
		预留2 = bundle.getInt( RESERVED2 );
		秽土转生 = bundle.getInt( REBORN );
	}
}
