/*
 * Drives a started game through a fight, item stacking and a buff. Brawler is a hunting mob with
 * an attack skill of 1000 and a loot chance of 1, drawn by BrawlerSprite, whose death animation
 * lets MobSprite kill it when it ends. Each turn the hero acts through handle and then
 * Actor.process runs.
 */
package com.lannotix.ren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Slow;
import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.items.Heap;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.sprites.MobSprite;

import org.junit.Test;

public class CoreTest extends GameTest {

	public static class BrawlerSprite extends MobSprite {
		{
			idle = new Animation( 1, true );
			run = idle;
			attack = new Animation( 12, false );
			die = new Animation( 12, false );
		}
	}

	public static class Brawler extends Mob {
		{
			spriteClass = BrawlerSprite.class;
			HP = HT = 6;
			state = HUNTING;
			lootChance = 1;
		}

		@Override
		public int attackSkill( Char target ) {
			return 1000;
		}
	}

	@Test
	public void aHuntingMobFightsTheHeroAndDiesDroppingItsLoot() {
		Brawler mob = new Brawler();
		Item loot = new Item();
		mob.loot = loot;
		// Two cells to the side, on the +2 side when that cell is passable and else on the -2
		// side, so the mob starts out of reach and has to close in before it can hit.
		mob.pos = hero.pos + (level.passable[hero.pos + 2] ? 2 : -2);
		com.lannotix.ren.scenes.GameScene.add( mob );

		// The hero waits on its own cell for up to ten turns, stopping as soon as it has taken
		// damage.
		for (int turn = 0; turn < 10 && hero.HP == hero.HT; turn++) {
			hero.handle( hero.pos );
			Actor.process();
		}
		assertTrue( hero.HP < hero.HT );
		assertTrue( level.adjacent( hero.pos, mob.pos ) );

		hero.attackSkill = 1000;
		// The cell is kept because the mob leaves the level when it dies, and the loot is looked
		// for there afterwards.
		int cell = mob.pos;
		for (int turn = 0; turn < 20 && mob.isAlive(); turn++) {
			hero.handle( cell );
			Actor.process();
		}
		assertFalse( mob.isAlive() );
		assertFalse( level.mobs.contains( mob ) );
		assertSame( loot, level.heaps.get( cell ).peek() );
	}

	@Test
	public void aPickedUpItemStacksInTheBackpackAndDropsBackOnTheHeap() {
		Item first = new Item();
		first.stackable = true;
		level.drop( first, hero.pos );
		assertTrue( hero.pickUp() );

		Item second = new Item();
		second.stackable = true;
		level.drop( second, hero.pos );
		assertTrue( hero.pickUp() );

		assertEquals( 1, hero.belongings.backpack.items.size() );
		// The second pickup merged into the first item instead of adding an entry: one backpack
		// item of quantity 2.
		assertEquals( 2, first.quantity() );

		// Dropping sends the whole stack to the hero's cell and leaves the backpack empty.
		first.doDrop( hero );
		Heap heap = level.heaps.get( hero.pos );
		assertSame( first, heap.peek() );
		assertTrue( hero.belongings.backpack.items.isEmpty() );
	}

	@Test
	public void aBuffProlongedBeforeItsMobIsAddedLastsItsDuration() {
		for (int turn = 0; turn < 3; turn++) {
			hero.handle( hero.pos );
			Actor.process();
		}
		Brawler mob = new Brawler();
		Buff.prolong( mob, Slow.class, 10f );
		addMob( mob );
		assertEquals( 10f, mob.buff( Slow.class ).cooldown(), 0.001f );
	}
}
