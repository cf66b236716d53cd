/*
 * The player's char, acting ahead of blobs, mobs and buffs at equal time. A click goes through
 * handle(), which stores a cell; the next act() reads and clears it, then rests, talks to an
 * adjacent NPC, starts an attack or steps to an adjacent free cell. With nothing to do it sets
 * ready and returns false, which stops Actor.process until the next click. An attack returns false
 * too and ends in onAttackComplete(), which deals the blow, spends the weapon's delay and calls
 * next().
 */
package com.lannotix.ren.actors.hero;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Hunger;
import com.lannotix.ren.actors.buffs.flavourbuffs.u8ba1u65f6;
import com.lannotix.ren.actors.effects.TransparentMob;
import com.lannotix.ren.actors.mobs.npcs.NPC;
import com.lannotix.ren.items.Heap;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.items.KindOfWeapon;
import com.lannotix.ren.mechanics.Ballistica;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.CharSprite;
import com.lannotix.ren.utils.GLog;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class Hero extends u80ccu666f {

	{
		actPriority = HERO_PRIO;
		alignment = Alignment.ALLY;
	}

	public static final int STARTING_STR = 10;

	public HeroClass heroClass = HeroClass.WARRIOR;
	public HeroSubClass subClass = HeroSubClass.NONE;

	public int attackSkill = 10;
	public int defenseSkill = 5;

	public boolean ready = false;
	public boolean justMoved = false;

	public Char enemy;

	public Belongings belongings;

	public int STR;

	public int lvl = 1;
	public int exp = 0;

	public int HTBoost = 0;

	// The cell that the next turn's action aims at: an attack on the char there, or a step.
	private int actionCell = -1;

	// When the parry count last fell, so that it falls once a turn.
	private float parriedAt = -1;

	public Hero() {
		super();
		// Level 1 hit points, matching updateHT's formula with no boost.
		HP = HT = 20;
		STR = STARTING_STR;
		belongings = new Belongings();
	}

	/**
	 * Dungeon.init calls this before Actor.init, which then schedules these buffs with the hero.
	 */
	public void live() {
		Buff.affect( this, Hunger.class );
		Buff.affect( this, u8ba1u65f6.class );
	}

	public void updateHT( boolean boostHP ) {
		int curHT = HT;
		// E.g. level 3 with HTBoost 2 gives 20 + 10 + 2 = 32; with boostHP, HP rises by the gain,
		// and it is capped at HT either way.
		HT = 20 + 5 * (lvl - 1) + HTBoost;
		if (boostHP) {
			HP += Math.max( HT - curHT, 0 );
		}
		HP = Math.min( HP, HT );
	}

	public int STR() {
		return STR;
	}

	@Override
	public int attackSkill( Char target ) {
		KindOfWeapon wep = belongings.weapon;
		// The weapon scales the base skill, rounded: 10 × 1.25 = 12.5 gives 13.
		return wep != null ? Math.round( attackSkill * wep.accuracyFactor( this ) ) : attackSkill;
	}

	@Override
	public int defenseSkill( Char enemy ) {
		return defenseSkill;
	}

	@Override
	public int drRoll() {
		KindOfWeapon wep = belongings.weapon;
		int dr = belongings.armor != null ? belongings.armor.drRoll() : 0;
		// Armour's roll plus a weapon block from 0 to its defenseFactor.
		return dr + (wep != null ? Random.NormalIntRange( 0, wep.defenseFactor( this ) ) : 0);
	}

	@Override
	public int damageRoll() {
		KindOfWeapon wep = belongings.weapon;
		// Unarmed damage is 1 to STR − 8, at least 1, so starting STR 10 gives 1 to 2.
		return wep != null ? wep.damageRoll( this ) : Random.NormalIntRange( 1, Math.max( STR() - 8, 1 ) );
	}

	@Override
	public int defenseProc( Char enemy, int damage ) {
		// While 招架中 is above zero, every hit on the hero deals 0.
		return 招架中 > 0 ? 0 : super.defenseProc( enemy, damage );
	}

	@Override
	public int attackProc( Char enemy, int damage ) {
		KindOfWeapon wep = belongings.weapon;
		return wep != null ? wep.proc( this, enemy, damage ) : damage;
	}

	public float attackDelay() {
		KindOfWeapon wep = belongings.weapon;
		return wep != null ? wep.speedFactor( this ) : 1f;
	}

	public boolean canAttack( Char enemy ) {
		if (enemy == null || pos == enemy.pos) {
			return false;
		}
		KindOfWeapon wep = belongings.weapon;
		int reach = wep != null ? wep.reachFactor( this ) : 1;
		// Beyond adjacent cells, the Ballistica limited to the reach must end on the enemy's cell.
		return distance( enemy ) <= reach
				&& (distance( enemy ) <= 1 || new Ballistica( pos, enemy.pos, reach ).collisionPos == enemy.pos);
	}

	public boolean isStarving() {
		Hunger hunger = buff( Hunger.class );
		return hunger != null && hunger.isStarving();
	}

	@Override
	public boolean act() {
		// Field of view is refreshed every turn, even one spent paralysed.
		Dungeon.level.updateFieldOfView( this, Dungeon.level.heroFOV );

		// parriedAt keeps 招架中 from falling twice at one time, as when act() runs again after a
		// click in the same turn.
		if (招架中 > 0 && time > parriedAt) {
			招架中--;
			parriedAt = time;
		}

		// The pending click is not cleared yet, so it waits out the paralysis.
		if (paralysed > 0) {
			spend( TICK );
			return true;
		}

		int cell = actionCell;
		// Cleared before use, so each click is acted on once.
		actionCell = -1;
		if (cell == pos) {
			spend( TICK );
			return true;
		}
		if (cell != -1) {
			Char ch = Actor.findChar( cell );
			// NPCs are only talked to from an adjacent cell; a farther one falls through to the
			// attack check.
			if (ch instanceof NPC && Dungeon.level.adjacent( pos, cell )) {
				((NPC) ch).interact();
				spend( TICK );
				return true;
			}
			// Allies are never attacked; time is spent in onAttackComplete, once the sprite's
			// animation ends.
			if (ch != null && ch != this && ch.alignment != Alignment.ALLY && canAttack( ch )) {
				enemy = ch;
				ready = false;
				sprite.attack( cell );
				return false;
			}
			// Steps only to an adjacent, passable, empty cell; any other click, e.g. two cells
			// away, ends with the hero ready and idle.
			if (ch == null && Dungeon.level.adjacent( pos, cell ) && Dungeon.level.passable[cell]) {
				move( cell );
				// A step costs 1 / speed, e.g. half a turn at speed 2.
				spend( 1 / speed() );
				justMoved = true;
				return true;
			}
		}

		ready = true;
		return false;
	}

	// Any time spent ends the hero's having just moved; a step sets it again after.
	@Override
	public void spend( float time ) {
		super.spend( time );
		justMoved = false;
	}

	// What a click on a cell asks of the hero: its next turn talks to the NPC there, attacks the
	// char there, steps to it, or, on its own cell, rests.
	public void handle( int cell ) {
		actionCell = cell;
		ready = false;
	}

	@Override
	public void onAttackComplete() {
		// The blow and its time come first; next() last hands the turn back.
		attack( enemy );
		spend( attackDelay() );
		super.onAttackComplete();
	}

	public void interrupt() {
		// Drops a pending click, so the next act() leaves the hero ready and idle.
		actionCell = -1;
	}

	// Picks up the top item of the heap the hero stands on.
	public boolean pickUp() {
		Heap heap = Dungeon.level.heaps.get( pos );
		if (heap == null || heap.isEmpty()) {
			return false;
		}
		// Only the top item is tried; if doPickUp refuses it, the heap stays unchanged.
		Item item = heap.peek();
		if (item.doPickUp( this )) {
			heap.pickUp();
			return true;
		}
		return false;
	}

	/**
	 * Static, so shared by every hero: pairs stay until 清除弹道特效怪 empties the list.
	 */
	private static final ArrayList<Char> 弹道特效怪 = new ArrayList<>();

	// Records the two ends of one throw of an effect missile.
	public static void 记录弹道特效怪( Char a, Char b ) {
		弹道特效怪.add( a );
		弹道特效怪.add( b );
	}

	// Takes the effect mobs of earlier throws off the level.
	public static void 清除弹道特效怪() {
		for (Char ch : 弹道特效怪) {
			// Only TransparentMob entries leave the level; others are just dropped from the list.
			if (ch instanceof TransparentMob) {
				ch.destroy();
				if (ch.sprite != null) {
					ch.sprite.killAndErase();
				}
			}
		}
		弹道特效怪.clear();
	}

	public int maxExp() {
		return 5 + lvl * 5;
	}

	public void earnExp( int exp ) {
		this.exp += exp;
		boolean levelUp = false;
		// One gain can give several levels: at level 1 with 0 exp, earning 30 gives level 2 (30 −
		// 10 = 20), then level 3 (20 − 15 = 5), leaving 5.
		while (this.exp >= maxExp()) {
			this.exp -= maxExp();
			lvl++;
			attackSkill++;
			defenseSkill++;
			levelUp = true;
		}
		if (levelUp) {
			// HT and HP are raised once for all levels gained.
			updateHT( true );
			GLog.p( Messages.get( this, "new_level", lvl ) );
			if (sprite != null) {
				sprite.showStatus( CharSprite.POSITIVE, Messages.get( this, "level_up" ) );
			}
		}
	}

	@Override
	public void die( Object cause ) {
		super.die( cause );
		GLog.n( Messages.get( this, "you_died" ) );
	}

	private static final String CLASS = "class";
	private static final String ATTACK = "attackSkill";
	private static final String DEFENSE = "defenseSkill";
	private static final String STRENGTH = "STR";
	private static final String LEVEL = "lvl";
	private static final String EXPERIENCE = "exp";
	private static final String HTBOOST = "htboost";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( CLASS, heroClass );
		subClass.storeInBundle( bundle );
		bundle.put( ATTACK, attackSkill );
		bundle.put( DEFENSE, defenseSkill );
		bundle.put( STRENGTH, STR );
		bundle.put( LEVEL, lvl );
		bundle.put( EXPERIENCE, exp );
		bundle.put( HTBOOST, HTBoost );
		// Belongings write into this same bundle, so their keys must not clash with these.
		belongings.storeInBundle( bundle );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		heroClass = bundle.getEnum( CLASS, HeroClass.class );
		// Without that key the subclass keeps its current value, NONE on a new hero.
		if (bundle.contains( "subClass" )) {
			subClass = HeroSubClass.restoreInBundle( bundle );
		}
		attackSkill = bundle.getInt( ATTACK );
		defenseSkill = bundle.getInt( DEFENSE );
		STR = bundle.getInt( STRENGTH );
		lvl = bundle.getInt( LEVEL );
		exp = bundle.getInt( EXPERIENCE );
		HTBoost = bundle.getInt( HTBOOST );
		belongings.restoreFromBundle( bundle );
	}
}
