package com.lannotix.ren.actors.mobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.Badges;
import com.lannotix.ren.actors.blobs.GooWarn;
import com.lannotix.ren.actors.blobs.StenchGas;
import com.lannotix.ren.actors.buffs.Corruption;
import com.lannotix.ren.actors.buffs.LockedFloor;
import com.lannotix.ren.actors.buffs.Ooze;
import com.lannotix.ren.actors.effects.CoffinMob;
import com.lannotix.ren.items.TalentOrb;
import com.lannotix.ren.items.keys.SkeletonKey;
import com.lannotix.ren.items.weapon.melee.MeleeWeapon;
import com.lannotix.ren.items.weapon.melee.左轮;
import com.lannotix.ren.items.weapon.melee.粘咕菱晶;
import com.lannotix.ren.levels.features.Chasm;
import com.lannotix.ren.sprites.GooSprite;
import com.lannotix.ren.ui.BossHealthBar;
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

	@Test
	public void gooPumpsUpWarningTheCellsItWillHitThenHitsFromTwoCellsAway() {
		hero.HP = hero.HT = 1000;
		hero.defenseSkill = 0;
		Goo goo = put( new Goo(), hero.pos + 1 );
		for (int turn = 0; turn < 100 && goo.pumpedUp < 2; turn++) {
			waitTurn();
		}
		assertTrue( level.blobs.get( GooWarn.class ).cur[goo.pos + 2] > 0 );
		Bundle bundle = new Bundle();
		goo.storeInBundle( bundle );
		Goo loaded = new Goo();
		loaded.restoreFromBundle( bundle );
		assertEquals( 2, loaded.pumpedUp );

		hero.pos = goo.pos - 2;
		int hp = hero.HP;
		waitTurn();
		assertTrue( hero.HP < hp );
		assertEquals( hero.pos + 2, goo.pos );
		assertEquals( 0, goo.pumpedUp );
	}

	@Test
	public void gooEnragesAtHalfHealthAndCalmsDownHealingInWater() {
		Goo goo = put( new Goo(), hero.pos + 1 );
		goo.state = goo.PASSIVE;
		goo.enemySeen = true;
		goo.damage( 50, hero );
		assertTrue( BossHealthBar.bleeding );
		assertTrue( ((GooSprite) goo.sprite).spray.on );
		assertEquals( 15, goo.attackSkill( hero ) );
		assertEquals( 12, goo.defenseSkill( hero ) );

		level.water[goo.pos] = true;
		waitTurn();
		assertTrue( goo.HP > 50 );
		assertFalse( BossHealthBar.bleeding );
		assertFalse( ((GooSprite) goo.sprite).spray.on );
	}

	@Test
	public void gooShootsTwoGelShotsAfterFiveHitsAndTakesNoDamageMeanwhile() {
		hero.HP = hero.HT = 1000;
		hero.attackSkill = 1000;
		Goo goo = put( new Goo(), hero.pos + 1 );
		for (int hit = 0; hit < 5; hit++) {
			hero.handle( goo.pos );
			Actor.process();
		}
		assertEquals( 2, goo.预留2 );
		int hp = goo.HP;
		goo.damage( 10, hero );
		assertEquals( hp, goo.HP );

		waitTurn();
		waitTurn();
		assertEquals( 0, goo.预留2 );
		assertTrue( level.blobs.get( StenchGas.class ).volume > 0 );
		int gel = 0;
		for (Heap heap : level.heaps.values()) {
			if (heap.peek() instanceof 凝胶 && level.distance( heap.pos, hero.pos ) <= 1) gel += heap.peek().quantity;
		}
		assertEquals( 2, gel );
	}

	@Test
	public void gooSealsTheLevelAsItMovesAndDyingLeavesOrbsAndTheKeyAndUnseals() {
		Goo goo = put( new Goo(), hero.pos + 3 );
		waitTurn();
		assertTrue( level.locked );
		LockedFloor lock = hero.buff( LockedFloor.class );
		float left = lock.left;
		goo.damage( 10, hero );
		assertEquals( left + 20, lock.left, 0.001f );

		goo.die( hero );
		assertFalse( level.locked );
		assertNull( hero.buff( LockedFloor.class ) );
		assertTrue( Badges.isUnlocked( Badges.Badge.BOSS_SLAIN_1 ) );
		boolean orbs = false, key = false, crystal = false;
		for (int goos = 0; goos < 30 && !crystal; goos++) {
			for (Item item : level.heaps.remove( goo.pos ).items) {
				orbs |= item instanceof TalentOrb && item.quantity == 2;
				key |= item instanceof SkeletonKey && ((SkeletonKey) item).depth == 1;
				crystal |= item instanceof 粘咕菱晶;
			}
			int cell = goo.pos;
			goo = new Goo();
			goo.pos = cell;
			goo.die( hero );
		}
		assertTrue( orbs && key && crystal );
	}

	@Test
	public void slimeTakesAtMostThreeAHitAndNothingFromFirearmsAndOozes() {
		hero.HP = hero.HT = 1000;
		hero.attackSkill = 1000;
		Slime slime = put( new Slime(), hero.pos + 1 );
		slime.HP = slime.HT = 100;
		MeleeWeapon sword = give( new MeleeWeapon() );
		sword.tier = 5;
		sword.execute( hero, EquipableItem.AC_EQUIP );
		hero.handle( slime.pos );
		Actor.process();
		assertEquals( 97, slime.HP );
		give( new 左轮() ).execute( hero, EquipableItem.AC_EQUIP );
		hero.handle( slime.pos );
		Actor.process();
		assertEquals( 97, slime.HP );

		for (int turn = 0; turn < 100 && hero.buff( Ooze.class ) == null; turn++) {
			waitTurn();
		}
		assertNotNull( hero.buff( Ooze.class ) );
	}

	@Test
	public void wraithsSpawnOnFreeCellsAroundAndKeepTheirLevel() {
		int cell = hero.pos + 4;
		Wraith.spawnAround( cell );
		Wraith.spawnAround2( cell + 6 * level.width() );
		Wraith.spawnAroundAdd( cell - 6 * level.width() );
		int wraiths = 0, corrupted = 0, coffins = 0;
		for (Mob mob : level.mobs) {
			if (mob instanceof Wraith) wraiths++;
			if (mob.buff( Corruption.class ) != null) corrupted++;
			if (mob instanceof CoffinMob) coffins++;
		}
		assertEquals( 4 + 8 + 1, wraiths );
		assertEquals( 9, corrupted );
		assertEquals( 9, coffins );

		Wraith wraith = (Wraith) Actor.findChar( cell + 1 );
		assertEquals( Dungeon.depth, wraith.level );
		assertEquals( 55, wraith.defenseSkill );
		Bundle bundle = new Bundle();
		wraith.storeInBundle( bundle );
		Wraith loaded = new Wraith();
		loaded.restoreFromBundle( bundle );
		assertEquals( Dungeon.depth + 10, loaded.attackSkill( hero ) );
		assertEquals( 55, loaded.defenseSkill );

		wraith.EXP = 5;
		wraith.die( Chasm.class );
		assertTrue( wraith.EXP == 2 || wraith.EXP == 3 );
		assertFalse( wraith.sprite.dead );
		Wraith other = (Wraith) Actor.findChar( cell - 1 );
		other.die( hero );
		assertTrue( other.sprite.dead );
	}
}
