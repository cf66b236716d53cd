/*
 * Calls HitCallback and SpawnMobCallback directly, outside the turn loop, and checks what they do
 * to their target cell or char and to the hero's time. The spawn test loops over five depths and
 * reads each summon back with Actor.findChar on the cell it was given.
 */
package com.lannotix.ren.actors.hero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.GameTest;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.buffs.Paralysis;
import com.lannotix.ren.actors.buffs.u751fu8089u6807u8bb0;
import com.lannotix.ren.actors.mobs.Bat;
import com.lannotix.ren.actors.mobs.Elemental;
import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.actors.mobs.Rat;
import com.lannotix.ren.actors.mobs.Succubus;
import com.lannotix.ren.actors.mobs.u50f5u5c38;

import org.junit.Test;

public class CallbackTest extends GameTest {

	@Test
	public void aHitHurtsAndParalysesALiveTargetAndAKillCostsTheHeroATenth() {
		Rat rat = addMob( new Rat() );
		rat.HT = rat.HP = 100;
		float time = hero.time;
		new HitCallback( rat ).call();
		// From 100 HP the hit must leave 65 to 92, so it deals 8 to 35; it also sets paralysed to
		// 1, gives a 2.3 Paralysis and leaves hero.time unchanged.
		assertTrue( rat.HP <= 92 && rat.HP >= 65 );
		assertEquals( 1, rat.paralysed );
		assertEquals( 2.3f, rat.buff( Paralysis.class ).cooldown(), 0.001f );
		assertEquals( time, hero.time, 0 );

		// A fresh Rat keeps its own HP, which the same hit must remove; only this kill adds 0.1 to
		// hero.time.
		Rat weak = addMob( new Rat() );
		new HitCallback( weak ).call();
		assertFalse( weak.isAlive() );
		assertEquals( time + 0.1f, hero.time, 0.001f );
	}

	@Test
	public void aSpawnPutsTheSummonOfTheDepthWithALittleOfItsHealth() {
		// Each depth pairs with the summon class expected there; the summon carries
		// u751fu8089u6807u8bb0 and gets 15 * HT / 100 + 1 HP, so an HT of 40 would give 6 + 1 = 7.
		int[] depths = { 5, 6, 11, 16, 21 };
		Class<?>[] kinds = { Rat.class, u50f5u5c38.class, Bat.class, Elemental.class, Succubus.class };
		for (int i = 0; i < depths.length; i++) {
			Dungeon.depth = depths[i];
			int cell = level.randomRespawnCell();
			new SpawnMobCallback( cell ).call();
			Mob summon = (Mob) Actor.findChar( cell );
			assertSame( kinds[i], summon.getClass() );
			assertNotNull( summon.buff( u751fu8089u6807u8bb0.class ) );
			assertEquals( 15 * summon.HT / 100 + 1, summon.HP );
		}
	}
}
