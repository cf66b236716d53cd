package com.lannotix.ren.actors.mobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.GameTest;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.buffs.Adrenaline;
import com.lannotix.ren.actors.buffs.Barrier;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.CorpsePoison;
import com.lannotix.ren.actors.buffs.Cripple;
import com.lannotix.ren.actors.buffs.DamageReduction;
import com.lannotix.ren.actors.buffs.Poison;
import com.lannotix.ren.actors.buffs.Speed;
import com.lannotix.ren.actors.buffs.Terror;
import com.lannotix.ren.actors.mobs.npcs.FruitTreeNpc;
import com.lannotix.ren.items.EquipableItem;
import com.lannotix.ren.items.GoldMedal;
import com.lannotix.ren.items.Heap;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.items.armor.Armor;
import com.lannotix.ren.items.food.Apple;
import com.lannotix.ren.items.food.MysteryMeat;
import com.lannotix.ren.items.food.凝胶;
import com.lannotix.ren.plants.Sorrowmoss;
import com.lannotix.ren.scenes.GameScene;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import org.junit.Before;
import org.junit.Test;

public class MobsTest extends GameTest {

	@Before
	public void middleOfTheRoom() {
		Random.rand = new java.util.Random( 8 );
		hero.pos = 16 * level.width() + 16;
	}

	private <T extends Mob> T put( T mob, int cell ) {
		mob.pos = cell;
		mob.state = mob.HUNTING;
		GameScene.add( mob );
		return mob;
	}

	private void waitTurn() {
		hero.handle( hero.pos );
		Actor.process();
	}

	@Test
	public void banditShootsFromAfarEveryTurnAndAHalfCripplesEatsChocolateAndDropsAMedal() {
		Bandit bandit = put( new Bandit(), hero.pos + 5 );
		assertEquals( 15 + 3 * Dungeon.depth, bandit.HT );
		hero.defenseSkill = 0;
		int shots = 0;
		boolean ate = false;
		for (int turn = 0; turn < 300; turn++) {
			hero.HP = hero.HT;
			waitTurn();
			if (hero.HP < hero.HT) shots++;
			ate |= bandit.buff( DamageReduction.class ) != null;
		}
		assertEquals( hero.pos + 5, bandit.pos );
		assertEquals( 200, shots, 1 );
		assertNotNull( hero.buff( Cripple.class ) );
		assertTrue( ate );

		bandit.damage( 1000, hero );
		assertTrue( level.heaps.get( bandit.pos ).peek() instanceof GoldMedal );
	}

	@Test
	public void bruteDrinksOnceEnragesBelowAQuarterAndIsStillEnragedAfterALoad() {
		hero.HP = hero.HT = 1000;
		Brute brute = put( new Brute(), hero.pos + 1 );
		brute.HP = 10;
		for (int turn = 0; turn < 300 && brute.预留 > 0; turn++) {
			waitTurn();
		}
		assertNotNull( brute.buff( Adrenaline.class ) );
		assertEquals( 40 / 6 + 10, brute.buff( Barrier.class ).shielding );
		assertEquals( 30, brute.HP );

		Buff.detach( brute, Barrier.class );
		Buff.affect( brute, Speed.class, 5 );
		float time = brute.time;
		brute.damage( 25, hero );
		assertTrue( brute.enraged );
		assertEquals( time + 0.5f, brute.time, 0.001f );
		int hp = hero.HP;
		for (int turn = 0; turn < 50 && hero.HP == hp; turn++) {
			waitTurn();
		}
		assertTrue( hp - hero.HP >= 15 );

		Buff.affect( brute, Terror.class, 5 );
		assertNull( brute.buff( Terror.class ) );
		Bundle bundle = new Bundle();
		brute.storeInBundle( bundle );
		Brute loaded = new Brute();
		loaded.restoreFromBundle( bundle );
		assertTrue( loaded.enraged );
	}

	@Test
	public void tendrilHitThrowsFourSeedsBesideItsEnemyWhoseSorrowmossPoisons() {
		Tendril tendril = put( new Tendril(), hero.pos + 1 );
		tendril.state = tendril.PASSIVE;
		tendril.HP = tendril.HT = 1000;
		hero.attackSkill = 1000;
		waitTurn();
		for (int hit = 0; hit < 6; hit++) {
			hero.handle( tendril.pos );
			Actor.process();
		}
		assertEquals( 0, tendril.预留2 );
		assertFalse( level.plants.isEmpty() );
		int cell = -1;
		for (int c : level.plants.keySet()) {
			assertTrue( level.adjacent( c, hero.pos ) );
			if (Actor.findChar( c ) == null) cell = c;
		}
		hero.handle( cell );
		Actor.process();
		assertEquals( cell, hero.pos );
		assertNotNull( hero.buff( Poison.class ) );
		assertNull( level.plants.get( cell ) );

		tendril.damage( 1000, hero );
		assertTrue( level.heaps.get( tendril.pos ).peek() instanceof Sorrowmoss.Seed );
	}

	@Test
	public void zombieTurnsCorpsePoisonIntoPoisonAndLeavesArmourOrGel() {
		hero.HP = hero.HT = 1000;
		hero.defenseSkill = 0;
		Zombie zombie = put( new Zombie(), hero.pos + 1 );
		zombie.HP = 10;
		Buff.affect( hero, CorpsePoison.class );
		for (int turn = 0; turn < 100 && hero.buff( Poison.class ) == null; turn++) {
			waitTurn();
		}
		assertEquals( 30, zombie.HP );
		for (int turn = 0; turn < 300 && hero.buff( CorpsePoison.class ) == null; turn++) {
			waitTurn();
		}
		assertNotNull( hero.buff( CorpsePoison.class ) );

		Armor armour = null;
		boolean gel = false;
		int cell = hero.pos - 2;
		for (int zombies = 0; zombies < 500 && (armour == null || !gel); zombies++) {
			Zombie dying = new Zombie();
			dying.pos = cell;
			dying.damage( 1000, hero );
			Heap heap = level.heaps.remove( cell );
			for (Item item : heap == null ? new java.util.LinkedList<Item>() : heap.items) {
				if (item instanceof Armor) armour = (Armor) item;
				gel |= item instanceof 凝胶;
			}
		}
		assertTrue( gel );
		assertEquals( 0, armour.level() );
		armour.level( 2 );
		give( armour ).execute( hero, EquipableItem.AC_EQUIP );
		assertSame( armour, hero.belongings.armor );
		assertTrue( hero.drRoll() >= 2 );
	}

	@Test
	public void strongRatOftenLeavesMysteryMeatAndNowAndThenTheQuestSkull() {
		boolean meat = false, skull = false;
		int cell = hero.pos - 2;
		for (int rats = 0; rats < 500 && (!meat || !skull); rats++) {
			StrongRat rat = new StrongRat();
			rat.pos = cell;
			rat.damage( 1000, hero );
			Heap heap = level.heaps.remove( cell );
			for (Item item : heap == null ? new java.util.LinkedList<Item>() : heap.items) {
				meat |= item instanceof MysteryMeat;
				skull |= item instanceof com.lannotix.ren.items.quest.Skull;
			}
		}
		assertTrue( meat && skull );
	}

	@Test
	public void fruitTreeGivesApplesOnceAndTakesNoHarm() {
		FruitTreeNpc tree = addMob( new FruitTreeNpc() );
		hero.handle( tree.pos );
		Actor.process();
		Item apples = level.heaps.get( hero.pos ).peek();
		assertTrue( apples instanceof Apple && apples.quantity >= 1 && apples.quantity <= 5 );
		hero.handle( tree.pos );
		Actor.process();
		assertEquals( 1, level.heaps.get( hero.pos ).items.size() );

		tree.damage( 10, hero );
		Buff.affect( tree, Poison.class );
		assertEquals( 1, tree.HP );
		assertTrue( tree.buffs().isEmpty() );
		Bundle bundle = new Bundle();
		tree.storeInBundle( bundle );
		FruitTreeNpc loaded = new FruitTreeNpc();
		loaded.restoreFromBundle( bundle );
		assertEquals( 0, loaded.对话刷新 );
	}
}
