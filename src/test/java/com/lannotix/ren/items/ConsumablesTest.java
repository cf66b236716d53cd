package com.lannotix.ren.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lannotix.ren.CoreTest;
import com.lannotix.ren.GameTest;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.blobs.SmokeScreen;
import com.lannotix.ren.actors.buffs.Bless;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Chill;
import com.lannotix.ren.actors.buffs.FireImbue;
import com.lannotix.ren.actors.buffs.Healing;
import com.lannotix.ren.actors.buffs.Poison;
import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.items.bombs.Bomb;
import com.lannotix.ren.items.book.SpellBook;
import com.lannotix.ren.items.book.food.ArmorItem;
import com.lannotix.ren.items.book.food.LootBox;
import com.lannotix.ren.items.book.food.RandomItem;
import com.lannotix.ren.items.food.Whisky;
import com.lannotix.ren.items.bombs.HealingBomb;
import com.lannotix.ren.items.potions.Potion;
import com.lannotix.ren.items.potions.PotionOfHealing;
import com.lannotix.ren.items.potions.PotionOfLiquidFlame;
import com.lannotix.ren.items.potions.PotionOfPurity;
import com.lannotix.ren.items.potions.elixirs.ElixirOfDragonsBlood;
import com.lannotix.ren.items.weapon.melee.GoldGauntlets;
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
		cigarette.quantity = 2;
		Buff.affect( hero, Chill.class, 5f );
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
		assertTrue( kinds.containsAll( Arrays.asList( TalentOrb.class, ArmorKit.class, TomeOfMastery.class,
				GoldGauntlets.class, RandomItem.class, ArmorItem.class, SpellBook.class, Whisky.class ) ) );
	}

	@Test
	public void theHealingBombHealsAndCuresWhatWallsDoNotHide() {
		int w = level.width();
		hero.pos = 16 * w + 16;
		Mob near = mobAt( hero.pos - 2 );
		Mob walled = mobAt( hero.pos + 2 );
		Mob far = mobAt( hero.pos - 3 );
		for (int c : new int[]{ hero.pos + 1 - w, hero.pos + 1, hero.pos + 1 + w }) {
			level.set( c, Level.WALL );
		}
		Buff.affect( near, Poison.class ).left = 5;

		new HealingBomb().explode2( hero.pos );
		assertEquals( 30, hero.buff( Healing.class ).healingLeft );
		assertNull( near.buff( Healing.class ) );

		new HealingBomb().explode( hero.pos );
		assertEquals( 18, near.buff( Healing.class ).healingLeft );
		assertNull( near.buff( Poison.class ) );
		assertNull( walled.buff( Healing.class ) );
		assertNull( far.buff( Healing.class ) );
	}

	@Test
	public void aThrownBombExplodesTwoTurnsLater() {
		Mob mob = addMob( new CoreTest.Brawler() );
		mob.state = mob.PASSIVE;
		mob.HP = mob.HT = 100;
		give( new Bomb() ).cast( hero, mob.pos );
		hero.handle( hero.pos );
		Actor.process();
		assertTrue( level.heaps.containsKey( mob.pos ) );
		assertEquals( 100, mob.HP );
		hero.handle( hero.pos );
		Actor.process();
		assertFalse( level.heaps.containsKey( mob.pos ) );
		assertTrue( mob.HP < 100 );
	}

	@Test
	public void theDragonsBloodElixirImbuesFireAndIsBrewedFromFlameAndPurity() {
		ElixirOfDragonsBlood elixir = give( new ElixirOfDragonsBlood() );
		elixir.execute( hero, Potion.AC_DRINK );
		assertEquals( 50f, hero.buff( FireImbue.class ).left, 0 );
		assertFalse( hero.belongings.backpack.items.contains( elixir ) );

		Recipe recipe = new ElixirOfDragonsBlood.Recipe();
		ArrayList<Item> wrong = new ArrayList<>( Arrays.asList( new PotionOfLiquidFlame(), new PotionOfHealing() ) );
		assertNull( recipe.brew( wrong ) );
		ArrayList<Item> extra = new ArrayList<>( Arrays.asList( new PotionOfLiquidFlame(), new PotionOfPurity(), new PotionOfHealing() ) );
		assertFalse( recipe.testIngredients( extra ) );

		ArrayList<Item> right = new ArrayList<>( Arrays.asList( new PotionOfPurity().quantity( 2 ), new PotionOfLiquidFlame() ) );
		Item out = recipe.brew( right );
		assertTrue( out instanceof ElixirOfDragonsBlood );
		assertEquals( 1, out.quantity() );
		assertEquals( 1, right.get( 0 ).quantity() );
		assertEquals( 0, right.get( 1 ).quantity() );
	}
}
