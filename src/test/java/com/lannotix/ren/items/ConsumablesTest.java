/*
 * Uses consumables through their execute and cast actions and checks their effects on the hero, on
 * passive target mobs and on the level. mobAt() places a passive CoreTest.Brawler on a cell as a
 * target; read() reads a Book2 once, asserts it takes three time units and returns the exp gained
 * from zero.
 */
package com.lannotix.ren.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lannotix.ren.CoreTest;
import com.lannotix.ren.GameTest;
import com.lannotix.ren.actors.blobs.SmokeScreen;
import com.lannotix.ren.actors.buffs.Bless;
import com.lannotix.ren.actors.buffs.Blindness;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Chill;
import com.lannotix.ren.actors.buffs.Cripple;
import com.lannotix.ren.actors.buffs.FireImbue;
import com.lannotix.ren.actors.buffs.Healing;
import com.lannotix.ren.actors.buffs.Poison;
import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u56feu4e66u7ba1u7406u5458;
import com.lannotix.ren.items.bombs.HealingBomb;
import com.lannotix.ren.items.book.food.LootBox;
import com.lannotix.ren.items.food.Whisky;
import com.lannotix.ren.items.materials.WoodBlock;
import com.lannotix.ren.items.potions.Potion;
import com.lannotix.ren.items.potions.PotionOfHealing;
import com.lannotix.ren.items.potions.PotionOfLiquidFlame;
import com.lannotix.ren.items.potions.PotionOfPurity;
import com.lannotix.ren.items.potions.elixirs.ElixirOfDragonsBlood;
import com.lannotix.ren.items.stones.魔法卡;
import com.lannotix.ren.items.wands.汤匙;
import com.lannotix.ren.levels.Level;
import com.lannotix.ren.scenes.GameScene;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;

public class ConsumablesTest extends GameTest {

	private Mob mobAt( int cell ) {
		Mob mob = new CoreTest.Brawler();
		mob.state = mob.PASSIVE;
		mob.pos = cell;
		GameScene.add( mob );
		return mob;
	}

	@Test
	public void smokingBlessesWarmsAndSmokes() {
		Cigarette cigarette = give( new Cigarette() );
		// A stack of 2 shows the use taking one and leaving the item.
		cigarette.quantity = 2;
		Buff.affect( hero, Chill.class, 5f );
		// "吸" must remove Chill, give a 50 Bless and put SmokeScreen on the hero's cell.
		cigarette.execute( hero, "吸" );
		assertEquals( 1, cigarette.quantity );
		assertEquals( 50f, hero.buff( Bless.class ).cooldown(), 1e-6 );
		assertNull( hero.buff( Chill.class ) );
		assertTrue( level.blobs.get( SmokeScreen.class ).cur[hero.pos] > 0 );
	}

	@Test
	public void aLootBoxDropsItsTwentyThingsAtTheHero() {
		LootBox box = give( new LootBox() );
		box.quantity = 2;
		// "OPEN" must take one box and drop 20 items of 20 different classes at the hero, the
		// TalentOrb stack at 999 and the Whisky identified.
		box.execute( hero, "OPEN" );
		assertEquals( 1, box.quantity );
		LinkedList<Item> items = level.heaps.get( hero.pos ).items;
		assertEquals( 20, items.size() );
		HashSet<Class<?>> kinds = new HashSet<>();
		for (Item item : items) {
			kinds.add( item.getClass() );
			if (item instanceof TalentOrb) assertEquals( 999, item.quantity );
			if (item instanceof Whisky) assertTrue( item.isIdentified() );
		}
		assertEquals( 20, kinds.size() );
	}

	@Test
	public void theHealingBombHealsAndCuresWhatWallsDoNotHide() {
		int w = level.width();
		hero.pos = 16 * w + 16;
		Mob near = mobAt( hero.pos - 2 );
		Mob walled = mobAt( hero.pos + 2 );
		Mob far = mobAt( hero.pos - 3 );
		// Walls fill the column just east of the hero, so walled at hero.pos + 2 is behind them
		// while near at - 2 and far at - 3 are in the open.
		for (int c : new int[]{ hero.pos + 1 - w, hero.pos + 1, hero.pos + 1 + w }) {
			level.set( c, Level.WALL );
		}
		Buff.affect( near, Poison.class ).left = 5;

		// explodeHealingHero must give the hero 30 healing and give near nothing.
		new HealingBomb().explodeHealingHero( hero.pos );
		assertEquals( 30, hero.buff( Healing.class ).healingLeft );
		assertNull( near.buff( Healing.class ) );

		// explode must give near 18 healing and cure its poison, leaving walled and far untouched.
		new HealingBomb().explode( hero.pos );
		assertEquals( 18, near.buff( Healing.class ).healingLeft );
		assertNull( near.buff( Poison.class ) );
		assertNull( walled.buff( Healing.class ) );
		assertNull( far.buff( Healing.class ) );
	}

	@Test
	public void theDragonsBloodElixirImbuesFireAndIsBrewedFromFlameAndPurity() {
		ElixirOfDragonsBlood elixir = give( new ElixirOfDragonsBlood() );
		// Drinking must give a 50 FireImbue and use up the elixir.
		elixir.execute( hero, Potion.AC_DRINK );
		assertEquals( 50f, hero.buff( FireImbue.class ).left, 0 );
		assertFalse( hero.belongings.backpack.items.contains( elixir ) );

		Recipe recipe = new ElixirOfDragonsBlood.Recipe();
		// Flame with healing must brew nothing, and three potions must fail the ingredient test.
		assertNull( recipe.brew( new ArrayList<>( Arrays.asList( new PotionOfLiquidFlame(), new PotionOfHealing() ) ) ) );
		assertFalse( recipe.testIngredients( new ArrayList<>( Arrays.asList( new PotionOfLiquidFlame(), new PotionOfPurity(), new PotionOfHealing() ) ) ) );

		// Two purity and one flame must give one elixir, taking one of each: purity from 2 to 1,
		// flame from 1 to 0.
		ArrayList<Item> right = new ArrayList<>( Arrays.asList( new PotionOfPurity().quantity( 2 ), new PotionOfLiquidFlame() ) );
		Item out = recipe.brew( right );
		assertTrue( out instanceof ElixirOfDragonsBlood );
		assertEquals( 1, out.quantity() );
		assertEquals( 1, right.get( 0 ).quantity() );
		assertEquals( 0, right.get( 1 ).quantity() );
	}

	private int read( Book2 book ) {
		// exp is reset so the return value is this one read's gain.
		hero.exp = 0;
		float time = hero.time;
		book.execute( hero, "阅读" );
		assertEquals( 3f, hero.time - time, 0 );
		return hero.exp;
	}

	@Test
	public void readingGivesExpAndTenReadsRaiseTheLibrarian() {
		Book2 book = give( new Book2() );
		book.quantity = 40;
		int gained = read( book );
		assertTrue( gained == 1 || gained == 2 );
		assertEquals( 39, book.quantity );

		u56feu4e66u7ba1u7406u5458 librarian = new u56feu4e66u7ba1u7406u5458();
		librarian.lvl = 1;
		// At level 1 with 预留 9, the next read must raise the librarian to level 2 and reset 预留 to
		// 0.
		librarian.预留 = 9;
		hero.天赋列表.add( librarian );
		read( book );
		assertEquals( 2, librarian.lvl );
		assertEquals( 0, librarian.预留 );

		int buffs = hero.buffs().size();
		boolean more = false;
		// At level 2 each of 30 reads must give 1 to 4 exp, some more than 2, and add buffs to the
		// hero.
		for (int i = 0; i < 30; i++) {
			gained = read( book );
			assertTrue( gained >= 1 && gained <= 4 );
			more |= gained > 2;
		}
		assertTrue( more && hero.buffs().size() > buffs );
	}

	@Test
	public void theLibrarianCraftsAWandFromTheBookAndFiveWoodBlocks() {
		Book2 book = give( new Book2() );
		u56feu4e66u7ba1u7406u5458 librarian = new u56feu4e66u7ba1u7406u5458();
		librarian.lvl = 3;
		hero.天赋列表.add( librarian );
		WoodBlock wood = give( new WoodBlock() );
		// "制作" must be offered with 5 WoodBlock but not with 4.
		wood.quantity = 4;
		assertFalse( book.actions( hero ).contains( "制作" ) );
		wood.quantity = 5;
		assertTrue( book.actions( hero ).contains( "制作" ) );
		// Crafting must use the book and all 5 blocks, leaving the backpack empty, and drop a 汤匙
		// at the hero.
		book.execute( hero, "制作" );
		assertTrue( hero.belongings.backpack.items.isEmpty() );
		assertTrue( level.heaps.get( hero.pos ).peek() instanceof 汤匙 );
	}

	@Test
	public void theMagicCardBlindsCripplesAndKnocksAMobAway() {
		hero.pos = 16 * level.width() + 16;
		Mob mob = mobAt( hero.pos + 1 );
		// Cast on the adjacent mob, the card must give a 10 Blindness and a 10 Cripple and push it
		// from hero.pos + 1 to + 3.
		give( new 魔法卡() ).cast( hero, mob.pos );
		assertEquals( 10f, mob.buff( Blindness.class ).cooldown(), 0 );
		assertEquals( 10f, mob.buff( Cripple.class ).cooldown(), 0 );
		assertEquals( hero.pos + 3, mob.pos );

		// Cast at an empty cell, the card must leave no heap there and still leave the backpack.
		give( new 魔法卡() ).cast( hero, hero.pos - 2 );
		assertNull( level.heaps.get( hero.pos - 2 ) );
		assertTrue( hero.belongings.backpack.items.isEmpty() );
	}
}
