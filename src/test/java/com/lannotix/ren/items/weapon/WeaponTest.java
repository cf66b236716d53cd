/*
 * Tests melee, thrown and special weapons on a level 32 cells wide: damage ranges, on-hit effects,
 * parrying, reach and line of sight, accuracy, tier rerolls and what a Bundle save keeps. centre
 * seeds Random and puts the hero in the middle cell before each test, and mobAt places a Dummy at
 * a given cell. assertLogged compares the last GAME log line with the item's message for a key,
 * prefixed with "** ", and saved wraps an item in a Bundle so a test can read back a copy.
 */
package com.lannotix.ren.items.weapon;

import static org.junit.Assert.*;

import com.lannotix.ren.CoreTest;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.GameTest;
import com.lannotix.ren.Statistics;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.buffs.*;
import com.lannotix.ren.actors.buffs.flavourbuffs.u65a9u51fb;
import com.lannotix.ren.actors.hero.HeroClass;
import com.lannotix.ren.items.EquipableItem;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.items.food.凝胶;
import com.lannotix.ren.items.wands.WandOfBlastWave;
import com.lannotix.ren.items.weapon.enchantments.Grim;
import com.lannotix.ren.items.weapon.melee.*;
import com.lannotix.ren.items.weapon.melee.extended.*;
import com.lannotix.ren.items.weapon.missiles.*;
import com.lannotix.ren.levels.Level;
import com.lannotix.ren.mechanics.Ballistica;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.scenes.GameScene;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;

public class WeaponTest extends GameTest {

	// A mob that only stands there, asleep unless told otherwise.
	public static class Dummy extends CoreTest.Brawler {
		{
			// 1000 HP so repeated hits do not kill it, and asleep, which the dagger rolls rely on;
			// act only spends a tick.
			HP = HT = 1000;
			state = SLEEPING;
		}

		@Override
		protected boolean act() {
			spend( TICK );
			return true;
		}
	}

	/**
	 * Row width; a cell index is row × W + column, so ±W moves one row.
	 */
	private static final int W = 32;

	@Before
	public void centre() {
		Random.rand = new java.util.Random( 6 );
		hero.pos = 16 * W + 16;
	}

	private Dummy mobAt( int cell ) {
		Dummy mob = new Dummy();
		mob.pos = cell;
		GameScene.add( mob );
		return mob;
	}

	private static void assertLogged( Item item, String key ) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag( "GAME" );
		// Only the last line is checked, so later log output from the same action breaks the
		// match.
		assertEquals( "** " + Messages.get( item, key ), logs.get( logs.size() - 1 ).msg );
	}

	private static Bundle saved( Item item ) {
		Bundle bundle = new Bundle();
		bundle.put( "w", item );
		return bundle;
	}

	@Test
	public void daggersRollHighOnSurprisedMobsAndTheDaggerStopsAtTheDeepestFloor() {
		Dummy mob = addMob( new Dummy() );
		// At 20 STR each dagger attacks the sleeping mob 200 times. Every roll must be at least
		// min plus its share of the range (min 2, max 10, share 0.75 gives 2 + 6 = 8) and at most
		// max plus the excess-STR bonus, and some roll must exceed max.
		hero.STR = 20;
		hero.enemy = mob;
		MeleeWeapon[] daggers = { new Dagger(), new Dirk(), new AssassinsBlade(), new 毒匕首() };
		float[] share = { 0.75f, 0.67f, 0.5f, 0.75f };
		for (int i = 0; i < 4; i++) {
			MeleeWeapon d = daggers[i];
			hero.belongings.weapon = d;
			int low = d.min() + Math.round( (d.max() - d.min()) * share[i] ), top = 0;
			for (int n = 0; n < 200; n++) {
				mob.HP = 1000;
				hero.attack( mob );
				int dmg = 1000 - mob.HP;
				assertTrue( dmg >= low && dmg <= d.max() + 20 - d.STRReq( 0 ) );
				top = Math.max( top, dmg );
			}
			assertTrue( top > d.max() );
		}

		// At depth 9 a hit with the last dagger wielded, 毒匕首, leaves Poison of at least 6.
		Dungeon.depth = 9;
		hero.attack( mob );
		assertTrue( mob.buff( Poison.class ).left >= 6 );

		// One upgrade blocks further upgrades until Statistics.deepestFloor is raised to 2.
		Dagger dagger = new Dagger();
		assertTrue( dagger.isUpgradable() );
		dagger.upgrade();
		assertFalse( dagger.isUpgradable() );
		Statistics.deepestFloor = 2;
		assertTrue( dagger.isUpgradable() );
	}

	@Test
	public void shieldsParryOnlyWhileWieldedAndTheirDefenceCountsAndShows() {
		// All six offer the 格挡 action, and it is their default.
		for (StatWeapon s : new StatWeapon[]{ new RoundShield(), new Greatshield(), new 剑盾(), new 二天一流(), new 交通棒(), new 二天一流交通棒() }) {
			assertEquals( "格挡", s.defaultAction );
			assertTrue( s.actions( hero ).contains( "格挡" ) );
		}
		// Unequipped, the action only logs 没有装备 and sets no parry turns.
		RoundShield shield = give( new RoundShield() );
		shield.execute( hero );
		assertEquals( 0, hero.招架中 );
		assertLogged( shield, "没有装备" );

		shield.doEquip( hero );
		// With defenseSkill 0 the Brawler's fixed 10-damage hits land unless a parry stops them.
		hero.defenseSkill = 0;
		addMob( new CoreTest.Brawler() {
			@Override
			public int damageRoll() {
				return 10;
			}
		} );
		Actor.process();
		float time = hero.time;
		int hp = hero.HP;
		// A parry takes 1 turn and sets 招架中 to 3; over three processed turns it counts down to 0
		// with HP unchanged, and after that the next hit lands.
		shield.execute( hero );
		assertEquals( 3, hero.招架中 );
		assertEquals( time + 1, hero.time, 0 );
		for (int turn = 2; turn >= 0; turn--) {
			Actor.process();
			assertEquals( turn, hero.招架中 );
			assertEquals( hp, hero.HP );
			hero.handle( hero.pos );
		}
		Actor.process();
		assertTrue( hero.HP < hp );

		// While weakened the parry fails with its own log line, and 招架中 stays 0.
		Buff.affect( hero, Weakness.class, 5f );
		shield.execute( hero );
		assertEquals( 0, hero.招架中 );
		assertLogged( shield, "格挡失败" );

		// Wielded without equipping, the Greatshield's armour roll tops out between 11 and 15, and
		// with levelKnown its info ends with the defence line for 15.
		Greatshield great = new Greatshield();
		hero.belongings.weapon = great;
		int top = 0;
		for (int n = 0; n < 200; n++) top = Math.max( top, hero.drRoll() );
		assertTrue( top > 10 && top <= 15 );
		great.levelKnown = true;
		assertTrue( great.info().endsWith( Messages.get( great, "防御", "15" ) ) );
	}

	@Test
	public void onHitEffectsOfTheWeapons() {
		MeleeWeapon[] some = { new 刺剑(), new 狼牙之剑(), new 快刀雪走(), new 电锯() };
		// Expected min, max and STRReq(0) for each weapon, in array order.
		int[][] stats = { { 3, 12, 14 }, { 3, 16, 15 }, { 1, 9, 16 }, { 5, 15, 18 } };
		for (int i = 0; i < 4; i++) {
			assertArrayEquals( stats[i], new int[]{ some[i].min(), some[i].max(), some[i].STRReq( 0 ) } );
		}
		Dummy mob = mobAt( hero.pos + 1 );
		HashSet<Integer> seen = new HashSet<>();
		// At 10 base damage, 刺剑 procs return either 10 or 15 over 100 tries.
		for (int n = 0; n < 100; n++) seen.add( new 刺剑().proc( hero, mob, 10 ) );
		assertEquals( new HashSet<>( List.of( 10, 15 ) ), seen );

		// Each loop runs until the effect appears, so it proves only that the effect can happen,
		// not how often.
		for (MeleeWeapon m : new MeleeWeapon[]{ new 交通棒(), new 二天一流交通棒() }) {
			Buff.detach( mob, Slow.class );
			while (mob.buff( Slow.class ) == null) m.proc( hero, mob, 1 );
		}
		hero.belongings.weapon = new 双截棍();
		while (mob.buff( Cripple.class ) == null) hero.attack( mob );
		while (mob.buff( Bleeding.class ) == null) new 狼牙之剑().proc( hero, mob, 8 );
		assertEquals( 8, mob.buff( Bleeding.class ).level, 0 );

		// At 10 base damage both weapons sometimes return 20, push the mob off its cell and
		// paralyse it; only 片刃 ever returns 5.
		for (MeleeWeapon m : new MeleeWeapon[]{ new 片刃(), new 快刀雪走() }) {
			seen.clear();
			Buff.detach( mob, Paralysis.class );
			boolean pushed = false;
			for (int n = 0; n < 200; n++) {
				mob.pos = hero.pos + 1;
				seen.add( m.proc( hero, mob, 10 ) );
				pushed |= mob.pos > hero.pos + 1;
			}
			assertTrue( pushed && seen.contains( 20 ) && mob.buff( Paralysis.class ) != null );
			assertEquals( m instanceof 片刃, seen.contains( 5 ) );
		}

		// 蒲扇 pushes the struck mob to hero.pos + 3 and also the other mob up three rows to
		// hero.pos - 3W.
		Dummy other = mobAt( hero.pos - W );
		mob.pos = hero.pos + 1;
		while (mob.pos == hero.pos + 1) new 蒲扇().proc( hero, mob, 1 );
		assertEquals( hero.pos + 3, mob.pos );
		assertEquals( hero.pos - 3 * W, other.pos );

		// 电锯 comes with Grim; the loop resets the mob to 10 HP and ends only once a proc kills it.
		电锯 saw = new 电锯();
		assertTrue( saw.enchantment instanceof Grim );
		while (mob.isAlive()) {
			mob.HP = 10;
			saw.proc( hero, mob, 5 );
		}
	}

	@Test
	public void aThrownCharStopsBeforeWallsAndChars() {
		// Thrown left by 5 from column 3, the mob stops at column 1; thrown right by 20, it stops
		// beside the hero at hero.pos - 1.
		Dummy mob = mobAt( 16 * W + 3 );
		WandOfBlastWave.throwChar( mob, new Ballistica( mob.pos, mob.pos - 1, 6 ), 5 );
		assertEquals( 16 * W + 1, mob.pos );
		WandOfBlastWave.throwChar( mob, new Ballistica( mob.pos, mob.pos + 1, 20 ), 20 );
		assertEquals( hero.pos - 1, mob.pos );
	}

	@Test
	public void depthGrowsTheWoodenSwordAndLongWeaponsReachFar() {
		// Depths 5, 6, 11, 16 and 21 give max 6, 16, 26, 36 and 46.
		int[] depths = { 5, 6, 11, 16, 21 };
		for (int i = 0; i < 5; i++) {
			Dungeon.depth = depths[i];
			assertEquals( 6 + 10 * i, new 木剑().max() );
		}
		// A Dagger cannot hit a mob 2 cells away, 斩首刀 can, and 左轮 hits one 6 rows up.
		Dummy near = mobAt( hero.pos + 2 ), far = mobAt( hero.pos - 6 * W );
		Weapon[] weapons = { new Dagger(), new 斩首刀(), new 左轮() };
		Dummy[] targets = { near, near, far };
		for (int i = 0; i < 3; i++) {
			hero.belongings.weapon = weapons[i];
			hero.handle( targets[i].pos );
			Actor.process();
			assertEquals( i > 0, targets[i].HP < 1000 );
		}
	}

	@Test
	public void beyondReachOneTheHeroStrikesOnlyAlongAClearLine() {
		// attackSkill 1000 so the only way to miss is the wall blocking the line.
		hero.attackSkill = 1000;
		Dummy behind = mobAt( hero.pos + 4 );
		hero.belongings.weapon = new 左轮();
		level.set( hero.pos + 2, Level.WALL );
		hero.handle( behind.pos );
		Actor.process();
		assertEquals( 1000, behind.HP );
		level.set( hero.pos + 2, Level.EMPTY );
		hero.handle( behind.pos );
		Actor.process();
		assertTrue( behind.HP < 1000 );
	}

	@Test
	public void theWeaponsAccuracyScalesTheHerosAttackSkill() {
		Dummy mob = addMob( new Dummy() );
		// Equipping 斩首刀 scales attack skill by 1.445, rounded.
		int bare = hero.attackSkill( mob );
		give( new 斩首刀() ).execute( hero, EquipableItem.AC_EQUIP );
		assertEquals( Math.round( bare * 1.445f ), hero.attackSkill( mob ) );
	}

	@Test
	public void anUncheckedWeaponRerollsItsTierOnceAndASaveKeepsIt() throws Exception {
		// The first act of a fresh BasicEnhancedWeapon picks a tier; over 100 weapons, all of 1 to
		// 5 appear.
		HashSet<Integer> tiers = new HashSet<>();
		for (int n = 0; n < 100; n++) {
			BasicEnhancedWeapon b = new BasicEnhancedWeapon();
			// as the hero's timer does each turn with the wielded weapon
			b.act( hero );
			tiers.add( b.tier );
		}
		assertEquals( new HashSet<>( List.of( 1, 2, 3, 4, 5 ) ), tiers );

		// Info shows the unchecked note until act runs once; later acts keep the tier, and tier寄存
		// is 3 for 刺剑.
		刺剑 rapier = give( new 刺剑() );
		String unchecked = Messages.get( rapier, "未检测力量" );
		assertTrue( rapier.info().contains( unchecked ) );
		rapier.act( hero );
		int tier = rapier.tier;
		for (int n = 0; n < 30; n++) rapier.act( hero );
		assertEquals( tier, rapier.tier );
		assertEquals( 3, rapier.tier寄存 );
		assertFalse( rapier.info().contains( unchecked ) );

		// Each declared StatWeapon field gets a distinct value, so a save that drops or swaps one
		// fails the comparison.
		int v = 1;
		for (Field f : StatWeapon.class.getDeclaredFields()) f.setInt( rapier, v++ );
		刺剑 copy = (刺剑) saved( rapier ).get( "w" );
		for (Field f : StatWeapon.class.getDeclaredFields()) assertEquals( f.getInt( rapier ), f.getInt( copy ) );
		assertEquals( tier, copy.tier );
		assertEquals( 3, copy.tier寄存 );
	}

	@Test
	public void gelatinChargesTheGooCrystal() {
		粘咕菱晶 crystal = give( new 粘咕菱晶() );
		凝胶 gel = give( new 凝胶() );
		gel.quantity( 6 );
		Dummy mob = addMob( new Dummy() );
		// Defence factor per goo level 0 to 4. Each execute raises goo and uses one 凝胶 until goo
		// is full, and only a proc at goo 4 applies Slow. The fifth execute, at full goo, logs
		// full_goo and uses no gel, leaving 6 - 4 = 2.
		int[] defence = { 0, 2, 4, 8, 10 };
		for (int n = 0; n < 5; n++) {
			assertEquals( defence[crystal.goo], crystal.defenseFactor( hero ) );
			crystal.proc( hero, mob, 5 );
			assertEquals( crystal.goo == 4, mob.buff( Slow.class ) != null );
			assertTrue( crystal.actions( hero ).contains( "gooblob" ) );
			crystal.execute( hero );
		}
		assertEquals( 2, gel.quantity() );
		assertLogged( crystal, "full_goo" );
		assertEquals( "4", crystal.status() );
		assertEquals( 4, ((粘咕菱晶) saved( crystal ).get( "w" )).goo );
	}

	@Test
	public void theFanTogglesKamuiAtNoCost() {
		蒲扇 fan = give( new 蒲扇() );
		// 刺剑 lacks the toggle; the fan sets hero.神威开关 to 1 and then 0, spending no time.
		assertFalse( new 刺剑().actions( hero ).contains( "神威开关" ) );
		float time = hero.time;
		fan.execute( hero );
		assertEquals( 1, hero.神威开关 );
		fan.execute( hero );
		assertEquals( 0, hero.神威开关 );
		assertLogged( fan, "神威关闭" );
		assertEquals( time, hero.time, 0 );
	}

	private void throwAt( Item item, int cell ) {
		item.execute( hero, Item.AC_THROW );
		GameScene.handleCell( cell );
	}

	@Test
	public void shurikensHitAndAHiddenSamuraiBlinksToTheTarget() {
		Dummy mob = mobAt( hero.pos + 3 );
		// Shuriken and 浪人手里剑 each deal 4 to 6 per throw, 20 throws each.
		Item star = give( new Shuriken() ).quantity( 30 ), ronin = give( new 浪人手里剑() ).quantity( 30 );
		for (int n = 0; n < 40; n++) {
			int hp = mob.HP;
			throwAt( n < 20 ? star : ronin, mob.pos );
			assertTrue( hp - mob.HP >= 4 && hp - mob.HP <= 6 );
		}

		// After the hero steps left, the first star throw costs no time, and the next two cost 2.2
		// turns together.
		Actor.process();
		hero.handle( hero.pos - 1 );
		Actor.process();
		float time = hero.time;
		throwAt( star, mob.pos );
		assertEquals( time, hero.time, 0 );
		throwAt( star, mob.pos );
		throwAt( ronin, mob.pos );
		assertEquals( time + 2.2f, hero.time, 0.001f );

		// As SAMURAI with u65a9u51fb, a ronin throw uses up the buff without moving the hero next
		// to the mob; adding Invisibility, a star throw moves the hero beside the mob and also
		// uses up the buff.
		hero.heroClass = HeroClass.SAMURAI;
		Buff.affect( hero, u65a9u51fb.class, 5f );
		throwAt( ronin, mob.pos );
		assertNull( hero.buff( u65a9u51fb.class ) );
		assertFalse( level.adjacent( hero.pos, mob.pos ) );
		Buff.affect( hero, u65a9u51fb.class, 5f );
		Buff.affect( hero, Invisibility.class );
		throwAt( star, mob.pos );
		assertTrue( level.adjacent( hero.pos, mob.pos ) );
		assertNull( hero.buff( u65a9u51fb.class ) );
	}
}
