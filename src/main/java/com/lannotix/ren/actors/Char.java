/*
 * Base for anything that fights on the level: it holds a cell, HP out of HT, a set of buffs and a
 * set of immunities, and runs the attack pipeline. attack() rolls hit(), then takes damageRoll()
 * less the defender's drRoll(), never below 0, passes it through the attacker's attackProc and the
 * defender's defenseProc, and applies it with damage(). damage() checks immunities and a Barrier
 * before lowering HP and calls die() at 0. Subclasses shape fights by overriding the skill, roll
 * and proc hooks, which here give 0, 1 or the damage unchanged.
 */
package com.lannotix.ren.actors;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.buffs.Barrier;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.scenes.GameScene;
import com.lannotix.ren.sprites.CharSprite;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import java.util.HashSet;

public abstract class Char extends Actor {

	public int pos = 0;

	public CharSprite sprite;

	public int HT;
	public int HP;

	protected float baseSpeed = 1;

	public int paralysed = 0;
	public boolean flying = false;
	public int invisible = 0;

	public enum Alignment {
		ENEMY,
		NEUTRAL,
		ALLY
	}

	public Alignment alignment;

	public enum Property {
		BOSS,
		MINIBOSS,
		UNDEAD,
		DEMONIC,
		INORGANIC,
		IMMOVABLE,
		ACIDIC,
		ELECTRIC
	}

	protected final HashSet<Property> properties = new HashSet<>();
	/**
	 * isImmune matches with isAssignableFrom, so listing a class also covers all its subclasses.
	 */
	protected final HashSet<Class> immunities = new HashSet<>();

	/**
	 * Kept in step with the scheduler by add(Buff) and remove(Buff); outside code only gets copies
	 * from buffs().
	 */
	private final HashSet<Buff> buffs = new HashSet<>();

	{
		// Chars act at mob priority unless a subclass sets another, as Hero does.
		actPriority = MOB_PRIO;
	}

	@Override
	protected boolean act() {
		// A char without its own act() spends no time and asks to wait.
		return false;
	}

	public boolean attack( Char enemy ) {
		if (enemy == null) return false;

		if (hit( this, enemy, false )) {
			// Armour can swallow a blow but never heal: a roll of 5 against 7 gives 0, not -2.
			int damage = Math.max( damageRoll() - enemy.drRoll(), 0 );
			damage = attackProc( enemy, damage );
			damage = enemy.defenseProc( this, damage );
			// A proc may already have killed the enemy; then nothing more is dealt, yet the attack
			// still counts as a hit.
			if (!enemy.isAlive()) {
				return true;
			}
			enemy.damage( damage, this );
			if (enemy.sprite != null) {
				enemy.sprite.bloodBurstA( sprite != null ? sprite.center() : null, damage );
				enemy.sprite.flash();
			}
			// The attacker's class is recorded as the cause only when this blow killed the hero.
			if (!enemy.isAlive() && enemy == Dungeon.hero) {
				Dungeon.fail( getClass() );
			}
			return true;
		} else {
			if (enemy.sprite != null) {
				enemy.sprite.showStatus( CharSprite.NEUTRAL, enemy.defenseVerb() );
			}
			return false;
		}
	}

	public static boolean hit( Char attacker, Char defender, boolean magic ) {
		float acuRoll = Random.Float( attacker.attackSkill( defender ) );
		float defRoll = Random.Float( defender.defenseSkill( attacker ) );
		// Each roll is a float up to that side's skill, and magic doubles the attacker's: a roll
		// of 3 against 5 misses, but as magic 6 ≥ 5 hits; equal rolls hit.
		return (magic ? acuRoll * 2 : acuRoll) >= defRoll;
	}

	public int attackSkill( Char target ) {
		return 0;
	}

	public int defenseSkill( Char enemy ) {
		return 0;
	}

	public String defenseVerb() {
		return Messages.get( Char.class, "def_verb" );
	}

	public int drRoll() {
		return 0;
	}

	public int damageRoll() {
		return 1;
	}

	public int attackProc( Char enemy, int damage ) {
		return damage;
	}

	public int defenseProc( Char enemy, int damage ) {
		return damage;
	}

	public float speed() {
		return baseSpeed;
	}

	public void damage( int dmg, Object src ) {
		// Dead chars and negative damage are ignored; zero still passes, though it shows no
		// number.
		if (!isAlive() || dmg < 0) {
			return;
		}
		// Immunity is checked on the source's class and, for a hero, also on the weapon in hand,
		// so a char immune to that weapon class takes nothing from the hero.
		if (src != null && isImmune( src.getClass() )) {
			return;
		}
		if (src instanceof Hero && ((Hero) src).belongings.weapon != null
				&& isImmune( ((Hero) src).belongings.weapon.getClass() )) {
			return;
		}
		Barrier barrier = buff( Barrier.class );
		if (barrier != null) {
			// The Barrier takes its part first and detaches once used up.
			dmg = barrier.absorb( dmg );
		}
		HP -= dmg;
		if (sprite != null && dmg > 0) {
			// Warning colour while HP stays above half of HT, e.g. HT 20 needs HP above 10;
			// negative colour otherwise.
			sprite.showStatus( HP > HT / 2 ? CharSprite.WARNING : CharSprite.NEGATIVE, Integer.toString( dmg ) );
		}
		if (HP <= 0) {
			HP = 0;
			die( src );
		}
	}

	public void destroy() {
		HP = 0;
		// Leaves the scheduler at once; the sprite is only handled in die().
		Actor.remove( this );
	}

	public void die( Object src ) {
		destroy();
		if (sprite != null) {
			sprite.die();
		}
	}

	public boolean isAlive() {
		return HP > 0;
	}

	public int distance( Char other ) {
		return Dungeon.level.distance( pos, other.pos );
	}

	public void move( int step ) {
		int from = pos;
		pos = step;
		if (sprite != null) {
			sprite.move( from, step );
		}
		Dungeon.level.press( step, this );
	}

	public void onAttackComplete() {
		next();
	}

	public void onOperateComplete() {
		next();
	}

	public HashSet<Buff> buffs() {
		return new HashSet<>( buffs );
	}

	@SuppressWarnings("unchecked")
	public <T extends Buff> HashSet<T> buffs( Class<T> c ) {
		HashSet<T> filtered = new HashSet<>();
		for (Buff b : buffs) {
			if (c.isInstance( b )) {
				filtered.add( (T) b );
			}
		}
		return filtered;
	}

	@SuppressWarnings("unchecked")
	public <T extends Buff> T buff( Class<T> c ) {
		for (Buff b : buffs) {
			// Exact class match, unlike buffs(c): buff(FireImbue.class) does not find a Burning,
			// though buffs(FireImbue.class) does.
			if (b.getClass() == c) {
				return (T) b;
			}
		}
		return null;
	}

	public void add( Buff buff ) {
		buffs.add( buff );
		// A buff is scheduled only if its char already is; Actor.add schedules the buffs of a char
		// added later.
		if (Actor.contains( this )) {
			Actor.add( buff );
		}
		if (sprite != null) {
			buff.fx( true );
		}
	}

	public void remove( Buff buff ) {
		buffs.remove( buff );
		// Unscheduled even when the char never was, which Actor.remove allows.
		Actor.remove( buff );
		if (sprite != null) {
			buff.fx( false );
		}
	}

	public boolean isImmune( Class effect ) {
		for (Class c : immunities) {
			if (c.isAssignableFrom( effect )) {
				return true;
			}
		}
		return false;
	}

	public HashSet<Property> properties() {
		return new HashSet<>( properties );
	}

	// Puts this effect mob on the level at the cell, with its sprite.
	public void 特效( int cell ) {
		pos = cell;
		// The cast fails for any char that is not a Mob.
		GameScene.add( (Mob) this );
	}

	// Sets the effect mob off: it plays its death animation and leaves the level.
	public void 特效消失() {
		// Unlike die(), this leaves HP as it is.
		Dungeon.level.mobs.remove( this );
		Actor.remove( this );
		if (sprite != null) {
			sprite.die();
		}
	}

	private static final String POS = "pos";
	private static final String TAG_HP = "HP";
	private static final String TAG_HT = "HT";
	private static final String BUFFS = "buffs";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( POS, pos );
		bundle.put( TAG_HP, HP );
		bundle.put( TAG_HT, HT );
		bundle.put( BUFFS, buffs );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		pos = bundle.getInt( POS );
		HP = bundle.getInt( TAG_HP );
		HT = bundle.getInt( TAG_HT );
		// Each stored buff reattaches through attachTo, so immunities are checked again and the
		// buff is scheduled if this char already is.
		for (Object b : bundle.getCollection( BUFFS )) {
			if (b != null) {
				((Buff) b).attachTo( this );
			}
		}
	}
}
