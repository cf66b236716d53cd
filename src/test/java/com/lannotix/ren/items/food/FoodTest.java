/*
 * Covers food and drink: how eating changes the Hunger buff's satiety and hero time, crafting
 * actions that turn stacks into new items dropped at the hero's cell, and talents raised by
 * repeated crafting or eating. It also covers the PUNK upgrade and the whisky flask. Helpers set
 * up each case: talent adds a talent at a chosen level, give sets a stack size before handing it
 * over, satiety reads Hunger, and onFloor totals one exact class in the heap under the hero.
 * Seeding Random.rand makes the random outcomes repeatable.
 */
package com.lannotix.ren.items.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.GameTest;
import com.lannotix.ren.Statistics;
import com.lannotix.ren.actors.buffs.ArtifactRecharge;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Burning;
import com.lannotix.ren.actors.buffs.Chill;
import com.lannotix.ren.actors.buffs.DamageReduction;
import com.lannotix.ren.actors.buffs.FireImbue;
import com.lannotix.ren.actors.buffs.Hunger;
import com.lannotix.ren.actors.buffs.Poison;
import com.lannotix.ren.actors.buffs.Roots;
import com.lannotix.ren.actors.buffs.Slow;
import com.lannotix.ren.actors.buffs.Weakness;
import com.lannotix.ren.actors.effects.TransparentMob;
import com.lannotix.ren.actors.hero.HeroClass;
import com.lannotix.ren.actors.hero.HeroSubClass;
import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.actu5929u8d4b.Talent;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u5907u7528u5e72u7cae;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u5c0au5c3cu83b7u52a0;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u602au7269u730eu4eba;
import com.lannotix.ren.items.Heap;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.items.WhiskyFlask;
import com.lannotix.ren.items.tools.Knife;
import com.lannotix.ren.scenes.GameScene;
import com.lannotix.ren.sprites.MissileSprite;
import com.lannotix.ren.sprites.MobSprite;
import com.watabou.noosa.Gizmo;
import com.watabou.noosa.Visual;
import com.watabou.utils.Bundle;
import com.watabou.utils.PointF;
import com.watabou.utils.Random;

import org.junit.Test;

import java.util.HashSet;

public class FoodTest extends GameTest {

	/**
	 * Counts calls to center, which the loaf test reads as the sign that a missile was aimed at
	 * its mob.
	 */
	public static class TargetSprite extends MobSprite {
		int aimedAt;
		{
			idle = new Animation( 1, true );
			run = idle;
			die = new Animation( 12, false );
		}

		@Override
		public PointF center( Visual v ) {
			aimedAt++;
			return super.center( v );
		}
	}

	/**
	 * 10-HP mob drawn with TargetSprite, standing as a target the loaf may fly at.
	 */
	public static class Target extends Mob {
		{
			spriteClass = TargetSprite.class;
			HP = HT = 10;
		}
	}

	/**
	 * lvl is set before the talent joins the hero's list, and the same instance is returned so
	 * tests can read lvl later.
	 */
	private <T extends Talent> T talent( T t, int lvl ) {
		t.lvl = lvl;
		hero.天赋列表.add( t );
		return t;
	}

	private <T extends Item> T give( T item, int quantity ) {
		item.quantity = quantity;
		return give( item );
	}

	private float satiety() {
		return hero.buff( Hunger.class ).satiety;
	}

	/**
	 * Exact class match through getClass, so SmallRation is never counted under Food.
	 */
	private int onFloor( Class<?> c ) {
		Heap heap = level.heaps.get( hero.pos );
		int n = 0;
		if (heap != null) for (Item i : heap.items) if (i.getClass() == c) n += i.quantity();
		return n;
	}

	@Test
	public void eatingFeedsByEnergyTakesOneAndSpendsTime() {
		// Eating one of 2 raises satiety by 150 and advances time by Food.TIME_TO_EAT.
		SmallRation food = give( new SmallRation(), 2 );
		float satiety = satiety(), time = hero.time;
		food.execute( hero );
		assertEquals( satiety + 150, satiety(), 0.01 );
		assertEquals( 1, food.quantity() );
		assertEquals( time + Food.TIME_TO_EAT, hero.time, 0.01 );
	}

	@Test
	public void threeApplesMakeABloodyMaryAndFifteenCraftsRaiseTheTalent() {
		Apple apples = give( new Apple(), 2 );
		Talent t = talent( new u5c0au5c3cu83b7u52a0(), 1 );
		// The craft action needs enough apples: 2 is too few, 46 is enough. Fifteen crafts at 3
		// each use 45, leaving 1, and drop 15 BloodyMary.
		assertFalse( apples.actions( hero ).contains( "制作" ) );
		apples.quantity = 46;
		assertTrue( apples.actions( hero ).contains( "制作" ) );
		for (int i = 0; i < 15; i++) apples.execute( hero, "制作" );
		assertEquals( 1, apples.quantity() );
		assertEquals( 15, onFloor( BloodyMary.class ) );
		// Fifteen crafts raise the talent from 1 to 2.
		assertEquals( 2, t.lvl );

		// At level 3, with 预留 already at 14, one more craft does not lift the level past 3.
		t.lvl = 3;
		t.预留 = 14;
		apples.quantity = 3;
		apples.execute( hero, "制作" );
		assertEquals( 3, t.lvl );
	}

	@Test
	public void bloodyMaryWarmsHealsAndWithWhiskyMakesOrangeWorld() {
		BloodyMary mary = give( new BloodyMary() );
		Buff.affect( hero, Chill.class, 5 );
		hero.HP = 10;
		// Drinking removes Chill and heals HT/5.
		mary.execute( hero );
		assertNull( hero.buff( Chill.class ) );
		assertEquals( 10 + hero.HT / 5, hero.HP );

		// With Whisky and the talent at 3, crafting uses both drinks, emptying the backpack, and
		// drops one u9999u6a59u4e16u754c.
		mary = give( new BloodyMary() );
		give( new Whisky() );
		talent( new u5c0au5c3cu83b7u52a0(), 3 );
		assertTrue( mary.actions( hero ).contains( "制作" ) );
		mary.execute( hero, "制作" );
		assertTrue( hero.belongings.backpack.items.isEmpty() );
		assertEquals( 1, onFloor( u9999u6a59u4e16u754c.class ) );
	}

	@Test
	public void aLoafAndMeatMakeRationsByChallengeAndTalent() {
		give( new Knife() );
		BreadLoaf loaf = give( new BreadLoaf(), 10 );
		ChargrilledMeat meat = give( new ChargrilledMeat(), 10 );
		Talent t = talent( new u5907u7528u5e72u7cae(), 1 );
		// At talent level 1 one craft uses one loaf and one meat and yields 2 SmallRation.
		loaf.execute( hero, "制作" );
		assertEquals( 9, loaf.quantity() );
		assertEquals( 9, meat.quantity() );
		assertEquals( 2, onFloor( SmallRation.class ) );

		// With challenges at 1 the same craft yields one Food instead, and no new SmallRation.
		Dungeon.challenges = 1;
		loaf.execute( hero, "制作" );
		assertEquals( 1, onFloor( Food.class ) );
		assertEquals( 2, onFloor( SmallRation.class ) );

		Dungeon.challenges = 0;
		// After three more crafts, the talent is at 2; the floor then holds 2 + 3 × 2 = 8 rations,
		// and one craft at level 2 adds 3 for 11.
		for (int i = 0; i < 3; i++) loaf.execute( hero, "制作" );
		assertEquals( 2, t.lvl );
		loaf.execute( hero, "制作" );
		assertEquals( 8 + 3, onFloor( SmallRation.class ) );
	}

	@Test
	public void aLoafFliesAtEachEnemyWithinTwoOnceTheTalentReachesThree() {
		// Column 16 of a 32-wide row, so targets to the right stay inside the level.
		hero.pos = 16 * 32 + 16;
		give( new Knife() );
		BreadLoaf loaf = give( new BreadLoaf() );
		give( new ChargrilledMeat() );
		// Level 2 with 预留 at 4, so this single craft can take the talent to 3.
		talent( new u5907u7528u5e72u7cae(), 2 ).预留 = 4;
		// Targets at distances 1, 2 and 3: only the two within 2 are aimed at, once each, and none
		// leaves the level.
		Target[] targets = { new Target(), new Target(), new Target() };
		for (int i = 0; i < 3; i++) {
			targets[i].pos = hero.pos + i + 1;
			GameScene.add( targets[i] );
		}
		loaf.execute( hero, "制作" );
		assertEquals( 1, ((TargetSprite) targets[0].sprite).aimedAt );
		assertEquals( 1, ((TargetSprite) targets[1].sprite).aimedAt );
		assertEquals( 0, ((TargetSprite) targets[2].sprite).aimedAt );
		for (Target target : targets) assertTrue( level.mobs.contains( target ) );
	}

	@Test
	public void chocolateAndDrinksGiveTheirEffects() {
		give( new Chocolate() ).execute( hero );
		assertEquals( 20, hero.buff( DamageReduction.class ).cooldown(), 0.01 );

		Buff.affect( hero, Chill.class, 5 );
		hero.HP = 10;
		give( new Liquor() ).execute( hero );
		assertEquals( 5, hero.buff( ArtifactRecharge.class ).left, 0.01 );
		assertNull( hero.buff( Chill.class ) );
		assertEquals( 10 + hero.HT / 10, hero.HP );

		Buff.affect( hero, Chill.class, 5 );
		Buff.affect( hero, Weakness.class, 5 );
		hero.HP = 10;
		give( new MilkTea() ).execute( hero );
		assertNull( hero.buff( Chill.class ) );
		assertNull( hero.buff( Weakness.class ) );
		assertEquals( 10 + hero.HT / 5, hero.HP );

		Buff.affect( hero, Chill.class, 5 );
		hero.HP = 10;
		give( new u9ec4u9152() ).execute( hero );
		assertEquals( 30, hero.buff( FireImbue.class ).left, 0.01 );
		assertNull( hero.buff( Chill.class ) );
		assertEquals( 10 + hero.HT / 10, hero.HP );
	}

	@Test
	public void mysteryMeatWithoutTheHunterDoesOneHarmOrNone() {
		// With seed 5, each meal may leave at most one of the four harms, which is detached before
		// the next meal; over 60 meals all four plus none (null) must occur, five entries in all.
		Random.rand = new java.util.Random( 5 );
		MysteryMeat meat = give( new MysteryMeat(), 100 );
		Class<?>[] harms = { Burning.class, Roots.class, Poison.class, Slow.class };
		HashSet<Class<?>> seen = new HashSet<>();
		for (int i = 0; i < 60; i++) {
			meat.execute( hero );
			Class<?> got = null;
			for (Class c : harms) {
				if (hero.buff( c ) != null) {
					assertNull( got );
					got = c;
					Buff.detach( hero, c );
				}
			}
			seen.add( got );
		}
		assertEquals( 5, seen.size() );
	}

	@Test
	public void mysteryMeatWithTheHunterThrowsEffectsAndTwelveMealsRaiseIt() {
		// Twelve meals raise the talent from 2 to 3 and add one talent point. None of the harms
		// lands on the hero, one TransparentMob is left in the level and missile sprites appear in
		// the scene's mob group.
		Random.rand = new java.util.Random( 5 );
		MysteryMeat meat = give( new MysteryMeat(), 30 );
		Talent t = talent( new u602au7269u730eu4eba(), 2 );
		int points = Statistics.天赋点;
		for (int i = 0; i < 12; i++) meat.execute( hero );
		assertEquals( 3, t.lvl );
		assertEquals( points + 1, Statistics.天赋点 );
		for (Class c : new Class[]{ Burning.class, Roots.class, Poison.class, Slow.class }) {
			assertNull( hero.buff( c ) );
		}
		int effects = 0, missiles = 0;
		for (Mob mob : level.mobs) if (mob instanceof TransparentMob) effects++;
		for (Gizmo g : GameScene.scene.mobs.members) if (g instanceof MissileSprite) missiles++;
		assertEquals( 1, effects );
		assertTrue( missiles > 0 );
	}

	@Test
	public void aPunkUpgradesADrinkWithTenEssenceIntoAUniqueStrongerCopy() {
		hero.subClass = HeroSubClass.PUNK;
		Whisky drinks = give( new Whisky(), 2 );
		// With 9 essence the upgrade does nothing; at 10 it takes all 10, splits one drink from
		// the stack and drops it as a unique, glowing, level-1 Whisky.
		hero.精华 = 9;
		drinks.execute( hero, "升级" );
		assertEquals( 2, drinks.quantity() );
		assertNull( level.heaps.get( hero.pos ) );

		hero.精华 = 10;
		drinks.execute( hero, "升级" );
		assertEquals( 0, hero.精华 );
		assertEquals( 1, drinks.quantity() );
		Item strong = level.heaps.get( hero.pos ).peek();
		assertTrue( strong instanceof Whisky && strong.unique && strong.level() == 1 );
		assertNotNull( strong.glowing() );

		// The upgraded copy stays apart after pickup: a new Whisky joins the plain stack, not it.
		hero.pickUp();
		give( new Whisky() );
		assertEquals( 2, drinks.quantity() );
		assertEquals( 1, strong.quantity() );

		// Upgrading an already upgraded drink leaves the essence untouched.
		hero.精华 = 10;
		strong.execute( hero, "升级" );
		assertEquals( 10, hero.精华 );

		// The upgraded drink feeds 3 × 5 times the plain drink's energy.
		float before = satiety();
		strong.execute( hero );
		assertEquals( before + 3 * 5 * drinks.energy, satiety(), 0.01 );
	}

	@Test
	public void aPlainDrinkDroppedOnAnUpgradedOneLiesBesideIt() {
		// Of 3 whiskies one is upgraded and dropped, then the other 2 and one more plain Whisky
		// are dropped on it; the plain ones merge into a stack of 3 beside the upgraded 1.
		hero.subClass = HeroSubClass.PUNK;
		hero.精华 = 10;
		Whisky drinks = give( new Whisky(), 3 );
		drinks.execute( hero, "升级" );
		Item strong = level.heaps.get( hero.pos ).peek();
		drinks.doDrop( hero );
		level.drop( new Whisky(), hero.pos );
		assertEquals( 1, strong.quantity() );
		assertEquals( 2, level.heaps.get( hero.pos ).items.size() );
		assertEquals( 3, drinks.quantity() );
	}

	@Test
	public void aBartenderMixesAndThreeMixesRaiseTheTalent() {
		// As BARTENDER, three uses of 奥连吉卡乐 each take one Whisky, drop one mixed drink and
		// together lift the talent from 1 to 2.
		hero.heroClass = HeroClass.BARTENDER;
		Whisky drinks = give( new Whisky(), 3 );
		Talent t = talent( new u5c0au5c3cu83b7u52a0(), 1 );
		assertTrue( drinks.actions( hero ).contains( "奥连吉卡乐" ) );
		for (int i = 0; i < 3; i++) drinks.execute( hero, "奥连吉卡乐" );
		assertEquals( 2, t.lvl );
		assertEquals( 3, onFloor( u5965u8fdeu5409u5361u4e50.class ) );
		assertTrue( hero.belongings.backpack.items.isEmpty() );
	}

	@Test
	public void atTalentLevelTwoADrinkMayRaiseMaxHealth() {
		// With seed 3 the hero drinks until HTBoost becomes non-zero; the boost is at most 4 and
		// adds directly to a base HT of 20.
		Random.rand = new java.util.Random( 3 );
		talent( new u5c0au5c3cu83b7u52a0(), 2 );
		Whisky drinks = give( new Whisky(), 200 );
		while (hero.HTBoost == 0) drinks.execute( hero );
		assertTrue( hero.HTBoost <= 4 );
		assertEquals( 20 + hero.HTBoost, hero.HT );
	}

	@Test
	public void orangeWorldDrinksTwoMoreAndLastsItsBuff() {
		// Even for a BARTENDER this drink offers no mix action and sells for 0; drinking adds at
		// least 20 + 2 × 37.5 = 95 satiety and a buff lasting 99.99.
		hero.heroClass = HeroClass.BARTENDER;
		u9999u6a59u4e16u754c drink = give( new u9999u6a59u4e16u754c() );
		assertFalse( drink.actions( hero ).contains( "奥连吉卡乐" ) );
		assertEquals( 0, drink.price() );
		float before = satiety();
		drink.execute( hero );
		assertTrue( satiety() >= before + 20 + 2 * 37.5f );
		assertEquals( 99.99f, hero.buff( com.lannotix.ren.actors.buffs.u9999u6a59u4e16u754c.class ).cooldown(), 0.01 );
	}

	@Test
	public void theFlaskTakesWhiskyHealsFullyCleansesAndKeepsItsCount() {
		// Two plain executes leave defaultAction at 添加, then at 饮用.
		WhiskyFlask flask = give( new WhiskyFlask() );
		flask.execute( hero );
		assertEquals( "添加", flask.defaultAction );
		flask.execute( hero );
		assertEquals( "饮用", flask.defaultAction );

		// Ten adds remove all Whisky from the bag, and the count of 10 survives a Bundle round
		// trip as the status string.
		give( new Whisky(), 10 );
		for (int i = 0; i < 10; i++) flask.execute( hero, "添加" );
		assertNull( hero.belongings.getItem( Whisky.class ) );
		Bundle bundle = new Bundle();
		bundle.put( "flask", flask );
		assertEquals( "10", ((WhiskyFlask) bundle.get( "flask" )).status() );

		// With seed 1 every drink heals to full HT and leaves DamageReduction, and the loop
		// repeats until one clears Chill; each drink lowers the stored count by one.
		Random.rand = new java.util.Random( 1 );
		int drunk = 0;
		do {
			Buff.affect( hero, Chill.class, 5 );
			Buff.affect( hero, DamageReduction.class, 5 );
			hero.HP = 1;
			flask.execute( hero );
			drunk++;
			assertEquals( hero.HT, hero.HP );
		} while (hero.buff( Chill.class ) != null);
		assertNotNull( hero.buff( DamageReduction.class ) );
		assertEquals( Integer.toString( 10 - drunk ), flask.status() );
	}
}
