/*
 * Checks the effect mobs CoffinMob, TransparentMob and WaveMob, each placed through its 特效(cell)
 * call. The first test expects them to stay on their cell in the level, passive and neutral, with
 * the sprite at the cell's world position, after being beckoned and three turns passing. The
 * second expects a tap on a coffin's cell to strike a live char that shares it, and to move the
 * hero there once that char is dead.
 */
package com.lannotix.ren.actors.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lannotix.ren.GameTest;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.actors.mobs.Rat;
import com.lannotix.ren.tiles.DungeonTilemap;

import org.junit.Test;

public class EffectMobTest extends GameTest {

	@Test
	public void effectMobsStandPassiveAndNeutralWhereTheyArePut() {
		Mob[] mobs = { new CoffinMob(), new TransparentMob(), new WaveMob() };
		int[] cells = new int[3];
		for (int i = 0; i < 3; i++) {
			cells[i] = level.randomRespawnCell();
			mobs[i].特效( cells[i] );
			// The beckon toward the hero is the pull they must resist; positions are compared only
			// after three turns.
			mobs[i].beckon( hero.pos );
		}
		for (int i = 0; i < 3; i++) {
			hero.handle( hero.pos );
			Actor.process();
		}
		for (int i = 0; i < 3; i++) {
			Mob m = mobs[i];
			assertTrue( level.mobs.contains( m ) );
			assertEquals( cells[i], m.pos );
			assertSame( m.PASSIVE, m.state );
			assertEquals( Char.Alignment.NEUTRAL, m.alignment );
			assertEquals( DungeonTilemap.tileToWorld( cells[i] ).x, m.sprite.x, 0 );
			assertEquals( DungeonTilemap.tileToWorld( cells[i] ).y, m.sprite.y, 0 );
		}
	}

	@Test
	public void aTapStrikesTheLiveCharOnACoffinsCellAndStepsOntoALoneCoffin() {
		hero.attackSkill = 1000;
		// drRoll of 0 and 1000 HP make any landed hit show as lost HP without killing the rat.
		Rat rat = addMob( new Rat() {
			@Override
			public int drRoll() {
				return 0;
			}
		} );
		rat.HP = rat.HT = 1000;
		new CoffinMob().特效( rat.pos );
		assertSame( rat, Actor.findChar( rat.pos ) );
		hero.handle( rat.pos );
		Actor.process();
		assertTrue( rat.HP < 1000 );

		// With the rat dead only the coffin is left on the cell, so the same tap must become a
		// step onto it.
		rat.die( hero );
		hero.handle( rat.pos );
		Actor.process();
		assertEquals( rat.pos, hero.pos );
	}
}
