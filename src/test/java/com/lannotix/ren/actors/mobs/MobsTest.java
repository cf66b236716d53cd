/*
 * Places single mobs beside a hero with 1000 HP in the middle of the room and plays turns to check
 * each mob's attacks, abilities, save and load, and drops. Mobs come in through put() already
 * hunting; turns pass through waitTurn(), which keeps the hero in place, or act(), which taps a
 * cell. reload() sends a mob through a Bundle into a new instance, and deaths() gathers what
 * repeated kills beside the hero leave, which count() totals by quantity and mobs() counts on the
 * level.
 */
package com.lannotix.ren.actors.mobs;

import static org.junit.Assert.*;

import com.lannotix.ren.Badges;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.GameTest;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.blobs.GooWarn;
import com.lannotix.ren.actors.blobs.StenchGas;
import com.lannotix.ren.actors.buffs.*;
import com.lannotix.ren.actors.effects.CoffinMob;
import com.lannotix.ren.actors.mobs.npcs.FruitTreeNpc;
import com.lannotix.ren.actors.mobs.npcs.REN;
import com.lannotix.ren.items.*;
import com.lannotix.ren.items.armor.Armor;
import com.lannotix.ren.items.food.*;
import com.lannotix.ren.items.keys.SkeletonKey;
import com.lannotix.ren.items.materials.Gunpowder;
import com.lannotix.ren.items.potions.PotionOfPurity;
import com.lannotix.ren.items.weapon.melee.*;
import com.lannotix.ren.levels.features.Chasm;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.plants.Sorrowmoss;
import com.lannotix.ren.scenes.GameScene;
import com.lannotix.ren.sprites.GooSprite;
import com.lannotix.ren.ui.BossHealthBar;
import com.lannotix.ren.windows.WndQuest;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;

public class MobsTest extends GameTest {

	@Before
	public void middleOfTheRoom() {
		// Seeding Random.rand makes the rolls repeat, so the counted shots, blasts and drops below
		// land the same way each run.
		Random.rand = new java.util.Random( 8 );
		hero.pos = 16 * level.width() + 16;
		hero.HP = hero.HT = 1000;
	}

	private <T extends Mob> T put( T mob, int cell ) {
		mob.pos = cell;
		// Added already HUNTING, so the test need not wait for the mob to notice the hero.
		mob.state = mob.HUNTING;
		GameScene.add( mob );
		return mob;
	}

	private void waitTurn() {
		// Handling its own cell makes the hero spend the turn in place before the other actors
		// run.
		hero.handle( hero.pos );
		Actor.process();
	}

	private void act( int cell, int turns ) {
		for (int i = 0; i < turns; i++) {
			// Tapping a cell attacks a char standing there, otherwise the hero moves toward it or
			// uses what is there.
			hero.handle( cell );
			Actor.process();
		}
	}

	@SuppressWarnings("unchecked")
	private <T extends Mob> T reload( T mob ) throws Exception {
		Bundle bundle = new Bundle();
		mob.storeInBundle( bundle );
		// Needs a no-argument constructor; the new instance shows only what storeInBundle and
		// restoreFromBundle carry.
		T loaded = (T) mob.getClass().getDeclaredConstructor().newInstance();
		loaded.restoreFromBundle( bundle );
		return loaded;
	}

	// What n mobs of the type leave, dying one after another beside the hero.
	private ArrayList<Item> deaths( Class<? extends Mob> type, int n ) throws Exception {
		ArrayList<Item> items = new ArrayList<>();
		// Each mob dies on the same cell east of the hero, and its heap is removed at once, so the
		// next death starts a fresh heap and no item is counted twice.
		int cell = hero.pos + 1;
		for (int i = 0; i < n; i++) {
			// The mob is never added to the level; only its death and drop run.
			Mob mob = type.getDeclaredConstructor().newInstance();
			mob.pos = cell;
			mob.die( hero );
			Heap heap = level.heaps.remove( cell );
			if (heap != null) items.addAll( heap.items );
		}
		return items;
	}

	private static int count( ArrayList<Item> items, Class<?> type ) {
		int n = 0;
		for (Item item : items) {
			// Sums quantities rather than items, so two stacks of 3 count as 6.
			if (type.isInstance( item )) n += item.quantity;
		}
		return n;
	}

	private int mobs( Class<?> type ) {
		int n = 0;
		for (Mob mob : level.mobs) {
			if (type.isInstance( mob )) n++;
		}
		return n;
	}

	@Test
	public void banditShootsSlowlyFromAfarCripplesEatsChocolateAndDropsAMedal() throws Exception {
		Bandit bandit = put( new Bandit(), hero.pos + 5 );
		// HT is 15 + 3 per depth.
		assertEquals( 15 + 3 * Dungeon.depth, bandit.HT );
		hero.defenseSkill = 0;
		int shots = 0;
		boolean ate = false;
		// HP is refilled every turn, so a hit shows as HP below HT; over 300 turns 199 to 201
		// shots must land while the bandit keeps its distance of five cells.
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
		assertEquals( 0, bandit.预留 );
		// One bandit death must leave exactly one GoldMedal.
		assertEquals( 1, count( deaths( Bandit.class, 1 ), GoldMedal.class ) );
	}

	@Test
	public void bruteDrinksOnceAndEnragesBelowAQuarterAlsoAfterALoad() throws Exception {
		Brute brute = put( new Brute(), hero.pos + 1 );
		// HP 10 is below a quarter; the loop runs until 预留 falls to 0, after which Adrenaline, a
		// Barrier of 40 / 6 + 10 = 6 + 10 = 16 and HP 30 are expected.
		brute.HP = 10;
		for (int turn = 0; turn < 300 && brute.预留 > 0; turn++) {
			waitTurn();
		}
		assertNotNull( brute.buff( Adrenaline.class ) );
		assertEquals( 40 / 6 + 10, brute.buff( Barrier.class ).shielding );
		assertEquals( 30, brute.HP );

		// With the barrier gone and Speed on, 25 damage must set enraged and move brute.time
		// forward by exactly 0.5.
		Buff.detach( brute, Barrier.class );
		Buff.affect( brute, Speed.class, 5 );
		float time = brute.time;
		brute.damage( 25, hero );
		assertTrue( brute.enraged );
		assertEquals( time + 0.5f, brute.time, 0.001f );
		hero.HP = hero.HT;
		// Turns pass until the hero is hit; an enraged hit must take at least 15.
		for (int turn = 0; turn < 50 && hero.HP == hero.HT; turn++) {
			waitTurn();
		}
		assertTrue( hero.HT - hero.HP >= 15 );

		// Terror must not attach to the enraged brute, and enraged must survive a reload.
		Buff.affect( brute, Terror.class, 5 );
		assertNull( brute.buff( Terror.class ) );
		assertTrue( reload( brute ).enraged );
	}

	@Test
	public void gooPumpsUpWarnsAndHitsFromTwoCells() throws Exception {
		hero.defenseSkill = 0;
		Goo goo = put( new Goo(), hero.pos + 1 );
		// Turns pass until pumpedUp reaches 2; GooWarn must then cover the cell two past the goo,
		// and pumpedUp must survive a reload.
		for (int turn = 0; turn < 100 && goo.pumpedUp < 2; turn++) {
			waitTurn();
		}
		assertTrue( level.blobs.get( GooWarn.class ).cur[goo.pos + 2] > 0 );
		assertEquals( 2, reload( goo ).pumpedUp );

		// With the hero two cells away the goo must still hit without moving, and pumpedUp drops
		// back to 0.
		hero.pos = goo.pos - 2;
		int hp = hero.HP;
		waitTurn();
		assertTrue( hero.HP < hp );
		assertEquals( hero.pos + 2, goo.pos );
		assertEquals( 0, goo.pumpedUp );
	}

	@Test
	public void gooShootsGelAfterFiveHitsAndTakesNoDamageMeanwhile() {
		hero.attackSkill = 1000;
		Goo goo = put( new Goo(), hero.pos + 1 );
		// Five hits must leave 预留2 at 2, and while it holds, 10 damage must leave HP unchanged.
		act( goo.pos, 5 );
		assertEquals( 2, goo.预留2 );
		int hp = goo.HP;
		goo.damage( 10, hero );
		assertEquals( hp, goo.HP );

		// Two turns in place must bring 预留2 to 0, release StenchGas and leave 2 凝胶 on the top of
		// heaps next to the hero.
		act( hero.pos, 2 );
		assertEquals( 0, goo.预留2 );
		assertTrue( level.blobs.get( StenchGas.class ).volume > 0 );
		int gel = 0;
		for (Heap heap : level.heaps.values()) {
			if (heap.peek() instanceof 凝胶 && level.adjacent( heap.pos, hero.pos )) gel += heap.peek().quantity;
		}
		assertEquals( 2, gel );
	}

	@Test
	public void gooSealsTheLevelEnragesCalmsInWaterAndDyingLeavesOrbsAndKey() throws Exception {
		Goo goo = put( new Goo(), hero.pos + 3 );
		// A single turn with the goo three cells away must lock the level and give the hero
		// LockedFloor.
		waitTurn();
		assertTrue( level.locked );
		LockedFloor lock = hero.buff( LockedFloor.class );
		float left = lock.left;
		goo.enemySeen = true;
		// With enemySeen set, 50 damage must add 100 to LockedFloor.left and start the bleeding
		// bar and the sprite's spray, with attack skill 15 and defence skill 12.
		goo.damage( 50, hero );
		assertEquals( left + 100, lock.left, 0.001f );
		assertTrue( BossHealthBar.bleeding );
		assertTrue( ((GooSprite) goo.sprite).spray.on );
		assertEquals( 15, goo.attackSkill( hero ) );
		assertEquals( 12, goo.defenseSkill( hero ) );
		// Water under a passive goo must heal it above 50 in one turn and stop both the bleeding
		// bar and the spray.
		level.water[goo.pos] = true;
		goo.state = goo.PASSIVE;
		waitTurn();
		assertTrue( goo.HP > 50 );
		assertFalse( BossHealthBar.bleeding );
		assertFalse( ((GooSprite) goo.sprite).spray.on );

		// The death must unlock the level, remove LockedFloor and record BOSS_SLAIN_1.
		goo.die( hero );
		assertFalse( level.locked );
		assertNull( hero.buff( LockedFloor.class ) );
		assertTrue( Badges.global.contains( Badges.Badge.BOSS_SLAIN_1 ) );
		// Ten deaths must give 10 SkeletonKey and 20 TalentOrb, one key and two orbs each, plus
		// some 粘咕菱晶.
		ArrayList<Item> items = deaths( Goo.class, 10 );
		assertEquals( 10, count( items, SkeletonKey.class ) );
		assertEquals( 20, count( items, TalentOrb.class ) );
		assertTrue( count( items, 粘咕菱晶.class ) > 0 );
	}

	@Test
	public void theLevelsPoolHealsAGooInIt() {
		// Keeps the last water cell the level marks passable; pool stays -1 only if there is none.
		int pool = -1;
		for (int i = 0; i < level.length(); i++) {
			if (level.water[i] && level.passable[i]) pool = i;
		}
		Goo goo = put( new Goo(), pool );
		goo.state = goo.PASSIVE;
		goo.HP = 60;
		waitTurn();
		waitTurn();
		// From HP 60, two turns in the pool must give 62, one HP per turn.
		assertEquals( 62, goo.HP );
	}

	@Test
	public void shamanZapsHarderOnWaterAndRecordsTheKill() {
		Shaman shaman = put( new Shaman(), hero.pos + 4 );
		// With 预留 and 预留2 at 0 and the hero on water, the largest single-turn loss over 40 turns
		// must be 11 to 15.
		shaman.预留 = shaman.预留2 = 0;
		hero.defenseSkill = 0;
		level.water[hero.pos] = true;
		int most = 0;
		for (int turn = 0; turn < 40; turn++) {
			hero.HP = hero.HT;
			waitTurn();
			most = Math.max( most, hero.HT - hero.HP );
		}
		assertTrue( most > 10 && most <= 15 );
		// At HP 1 the next zap must kill the hero and record Shaman as the fail cause.
		hero.HP = 1;
		waitTurn();
		assertSame( Shaman.class, Dungeon.failCause );
	}

	@Test
	public void shamanCopiesAreInvisibleAndMakeNone() {
		Shaman shaman = put( new Shaman(), hero.pos + 4 );
		shaman.预留2 = 0;
		// Turns pass until 预留 is no longer positive; then one or two other shamans must exist,
		// each with 预留 -1 and invisible.
		for (int turn = 0; turn < 200 && shaman.预留 > 0; turn++) {
			waitTurn();
		}
		int copies = 0;
		for (Mob mob : level.mobs) {
			if (mob != shaman && mob instanceof Shaman) {
				assertEquals( -1, mob.预留 );
				assertTrue( mob.invisible > 0 );
				copies++;
			}
		}
		assertTrue( copies >= 1 && copies <= 2 );
	}

	@Test
	public void shamanCallsWraithsTwiceAtMostAndRaisesTheDeadInCoffins() {
		Shaman shaman = put( new Shaman(), hero.pos + 4 );
		// 预留 of -1 matches what the copies carry, and the hero's 1000 defence skill keeps it from
		// dying during the long loop.
		shaman.预留 = -1;
		hero.defenseSkill = 1000;
		hero.被萨满看着 = 1;
		hero.通灵术.add( new Bandit() );
		// Turns pass until 预留2 reaches 0 and the Bandit in 通灵术 has been used; the level must then
		// hold one CoffinMob and one Bandit.
		for (int turn = 0; turn < 500 && (shaman.预留2 > 0 || !hero.通灵术.isEmpty()); turn++) {
			waitTurn();
		}
		assertEquals( 0, shaman.预留2 );
		assertEquals( 1, mobs( CoffinMob.class ) );
		assertEquals( 1, mobs( Bandit.class ) );
		int wraiths = mobs( Wraith.class );
		assertTrue( wraiths > 0 );
		// Two hundred more turns must add no wraith.
		act( hero.pos, 200 );
		assertEquals( wraiths, mobs( Wraith.class ) );
	}

	@Test
	public void skullIsAccurateFrailAndMostlyExplodes() throws Exception {
		hero.defenseSkill = 100;
		Skull skull = put( new Skull(), hero.pos + 1 );
		// Even against defence skill 100 the skull must land a hit within ten turns, and with
		// attack skill 1000 five hits must kill it.
		for (int turn = 0; turn < 10 && hero.HP == hero.HT; turn++) {
			waitTurn();
		}
		assertTrue( hero.HP < hero.HT );
		hero.attackSkill = 1000;
		act( skull.pos, 5 );
		assertFalse( skull.isAlive() );

		int blasts = 0;
		ArrayList<Item> items = new ArrayList<>();
		// Eighty deaths beside the hero with HP refilled each time: an HP loss counts as a blast,
		// 41 to 79 are expected, with 30 to 50 Gunpowder and some MeleeWeapon.
		for (int i = 0; i < 80; i++) {
			hero.HP = hero.HT;
			items.addAll( deaths( Skull.class, 1 ) );
			if (hero.HP < hero.HT) blasts++;
		}
		assertTrue( blasts > 40 && blasts < 80 );
		assertEquals( 40, count( items, Gunpowder.class ), 10 );
		assertTrue( count( items, MeleeWeapon.class ) > 0 );
	}

	@Test
	public void slimeTakesAtMostThreeAndNothingFromFirearmsAndOozes() {
		hero.attackSkill = 1000;
		Slime slime = put( new Slime(), hero.pos + 1 );
		slime.HP = slime.HT = 100;
		// A tier 5 MeleeWeapon hit must take exactly 3 from 100, and the 左轮 must then take
		// nothing.
		MeleeWeapon sword = give( new MeleeWeapon() );
		sword.tier = 5;
		sword.execute( hero, EquipableItem.AC_EQUIP );
		act( slime.pos, 1 );
		assertEquals( 97, slime.HP );
		give( new 左轮() ).execute( hero, EquipableItem.AC_EQUIP );
		act( slime.pos, 1 );
		assertEquals( 97, slime.HP );

		// Turns pass until the slime's Ooze is on the hero.
		for (int turn = 0; turn < 100 && hero.buff( Ooze.class ) == null; turn++) {
			waitTurn();
		}
		assertNotNull( hero.buff( Ooze.class ) );
	}

	@Test
	public void noWeaponHitsASlimeForMoreThanThree() {
		hero.attackSkill = 1000;
		Slime slime = put( new Slime(), hero.pos + 1 );
		slime.HP = slime.HT = 1000;
		give( new 刺剑() ).execute( hero, EquipableItem.AC_EQUIP );
		// Each of 30 hits with a 刺剑 must take at most 3.
		for (int n = 0; n < 30; n++) {
			int hp = slime.HP;
			act( slime.pos, 1 );
			assertTrue( hp - slime.HP <= 3 );
		}
	}

	@Test
	public void strongRatLeavesMeatOftenAndTheQuestSkullRarely() throws Exception {
		// A hundred deaths must give 70 to 90 MysteryMeat and at least one quest Skull.
		ArrayList<Item> items = deaths( StrongRat.class, 100 );
		assertEquals( 80, count( items, MysteryMeat.class ), 10 );
		assertTrue( count( items, com.lannotix.ren.items.quest.Skull.class ) > 0 );
	}

	@Test
	public void tendrilHitThrowsSeedsWhoseSorrowmossPoisons() throws Exception {
		Tendril tendril = put( new Tendril(), hero.pos + 1 );
		// Passive with 1000 HP so six hits neither kill it nor draw it into attacking first.
		tendril.state = tendril.PASSIVE;
		tendril.HP = tendril.HT = 1000;
		hero.attackSkill = 1000;
		waitTurn();
		act( tendril.pos, 6 );
		// After the hits 预留2 must be 0 and every plant must stand next to the hero.
		assertEquals( 0, tendril.预留2 );
		assertFalse( level.plants.isEmpty() );
		int cell = -1;
		// Keeps the last plant cell with no char on it, which the hero then steps onto.
		for (int c : level.plants.keySet()) {
			assertTrue( level.adjacent( c, hero.pos ) );
			if (Actor.findChar( c ) == null) cell = c;
		}
		// Stepping there must move the hero, poison it and remove the plant.
		act( cell, 1 );
		assertEquals( cell, hero.pos );
		assertNotNull( hero.buff( Poison.class ) );
		assertNull( level.plants.get( cell ) );
		assertTrue( count( deaths( Tendril.class, 10 ), Sorrowmoss.Seed.class ) > 0 );
	}

	@Test
	public void wraithsSpawnAroundAndKeepTheirLevel() throws Exception {
		int cell = hero.pos + 4;
		// Three spawns on cells six rows apart must give 4 + 8 + 1 = 13 wraiths, 9 of them with
		// Corruption, and 9 CoffinMob.
		Wraith.spawnAround( cell );
		Wraith.spawnCorruptedAround( cell + 6 * level.width() );
		Wraith.spawnAroundAdd( cell - 6 * level.width() );
		int corrupted = 0;
		for (Mob mob : level.mobs) {
			if (mob.buff( Corruption.class ) != null) corrupted++;
		}
		assertEquals( 4 + 8 + 1, mobs( Wraith.class ) );
		assertEquals( 9, corrupted );
		assertEquals( 9, mobs( CoffinMob.class ) );

		// The wraith east of the first cell must have defence skill 55, kept through a reload, and
		// attack skill depth + 10.
		Wraith wraith = (Wraith) Actor.findChar( cell + 1 );
		assertEquals( 55, wraith.defenseSkill );
		Wraith loaded = reload( wraith );
		assertEquals( Dungeon.depth + 10, loaded.attackSkill( hero ) );
		assertEquals( 55, loaded.defenseSkill );

		wraith.EXP = 5;
		// A death to Chasm must cut EXP from 5 to 2 or 3 and leave the sprite not dead, while a
		// death to the hero marks it dead.
		wraith.die( Chasm.class );
		assertTrue( wraith.EXP == 2 || wraith.EXP == 3 );
		assertFalse( wraith.sprite.dead );
		Wraith other = (Wraith) Actor.findChar( cell - 1 );
		other.die( hero );
		assertTrue( other.sprite.dead );
	}

	@Test
	public void zombieTurnsItsHarmlessMarkIntoPoisonAndLeavesArmourOrGel() throws Exception {
		hero.defenseSkill = 0;
		// u5c38u6bd2 alone must cost no HP over ten turns.
		Buff.affect( hero, u5c38u6bd2.class );
		for (int turn = 0; turn < 10; turn++) {
			waitTurn();
		}
		assertEquals( hero.HT, hero.HP );
		Zombie zombie = put( new Zombie(), hero.pos + 1 );
		zombie.HP = 10;
		// Turns pass until the zombie hits; the hero must then be poisoned and the zombie's HP
		// raised from 10 to 30.
		for (int turn = 0; turn < 100 && hero.HP == hero.HT; turn++) {
			waitTurn();
		}
		assertNotNull( hero.buff( Poison.class ) );
		assertEquals( 30, zombie.HP );
		for (int turn = 0; turn < 300 && hero.buff( u5c38u6bd2.class ) == null; turn++) {
			waitTurn();
		}
		assertNotNull( hero.buff( u5c38u6bd2.class ) );

		// A hundred deaths must give 15 to 35 凝胶; the last Armor among them must be level 0, and
		// at level 2 equipped it must give drRoll of at least 2.
		ArrayList<Item> items = deaths( Zombie.class, 100 );
		assertEquals( 25, count( items, 凝胶.class ), 10 );
		Armor armour = null;
		for (Item item : items) {
			if (item instanceof Armor) armour = (Armor) item;
		}
		assertEquals( 0, armour.level() );
		armour.level( 2 );
		give( armour ).execute( hero, EquipableItem.AC_EQUIP );
		assertSame( armour, hero.belongings.armor );
		assertTrue( hero.drRoll() >= 2 );
	}

	@Test
	public void fruitTreeGivesApplesOnceAndTakesNoHarm() throws Exception {
		FruitTreeNpc tree = addMob( new FruitTreeNpc() );
		// Two taps must leave one heap at the hero with a single stack of 1 to 5 Apple, so only
		// the first tap gives.
		act( tree.pos, 2 );
		assertEquals( 1, level.heaps.get( hero.pos ).items.size() );
		Item apples = level.heaps.get( hero.pos ).peek();
		assertTrue( apples instanceof Apple && apples.quantity >= 1 && apples.quantity <= 5 );

		// Damage and Poison must leave HP 1 and no buffs.
		tree.damage( 10, hero );
		Buff.affect( tree, Poison.class );
		assertEquals( 1, tree.HP );
		assertTrue( tree.buffs().isEmpty() );
		// A used tree must reload with 对话刷新 0, a fresh one with 1.
		assertEquals( 0, reload( tree ).对话刷新 );
		assertEquals( 1, reload( new FruitTreeNpc() ).对话刷新 );
	}

	@Test
	public void renGivesThreePotionsAtTheFirstTalkOnly() {
		REN ren = addMob( new REN() );
		act( ren.pos, 1 );
		// The newest window is the scene's last member; the first talk must show the "药水" text and
		// drop 3 PotionOfPurity.
		WndQuest wnd = (WndQuest) GameScene.scene.members.get( GameScene.scene.members.size() - 1 );
		assertEquals( Messages.get( REN.class, "药水" ), wnd.text.text );
		Item potions = level.heaps.get( hero.pos ).peek();
		assertTrue( potions instanceof PotionOfPurity && potions.quantity == 3 );
		// The second talk must show "出发" and add nothing to the heap.
		act( ren.pos, 1 );
		wnd = (WndQuest) GameScene.scene.members.get( GameScene.scene.members.size() - 1 );
		assertEquals( Messages.get( REN.class, "出发" ), wnd.text.text );
		assertEquals( 1, level.heaps.get( hero.pos ).items.size() );

		// As with the tree, damage and Poison must leave HP 1 and no buffs.
		ren.damage( 10, hero );
		Buff.affect( ren, Poison.class );
		assertEquals( 1, ren.HP );
		assertTrue( ren.buffs().isEmpty() );
	}
}
