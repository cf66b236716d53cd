/*
 * Checks the 汤匙 wand: damage by hero subclass, charge use and time, its 头晕 counter, the harm it
 * turns on the hero, and where a missed zap lands. setUp seeds Random, centres the hero and places
 * a Dummy three cells to its right. zap sets the subclass, resets the mob to 1000 HP, starts the
 * zap with execute and picks the mob's cell through GameScene.handleCell, returning the HP lost.
 */
package com.lannotix.ren.items.wands;

import static org.junit.Assert.*;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.GameTest;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Vertigo;
import com.lannotix.ren.actors.buffs.Weakness;
import com.lannotix.ren.actors.hero.HeroSubClass;
import com.lannotix.ren.items.weapon.WeaponTest.Dummy;
import com.lannotix.ren.levels.Level;
import com.lannotix.ren.scenes.GameScene;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import org.junit.Before;
import org.junit.Test;

public class SpoonTest extends GameTest {

	private 汤匙 spoon;
	private Dummy mob;

	@Before
	public void setUp() {
		Random.rand = new java.util.Random( 3 );
		hero.pos = 16 * 32 + 16;
		spoon = give( new 汤匙() );
		mob = new Dummy();
		mob.pos = hero.pos + 3;
		GameScene.add( mob );
	}

	// Zaps the spoon at the mob and returns the damage it took.
	private int zap( HeroSubClass sub ) {
		hero.subClass = sub;
		mob.HP = 1000;
		spoon.execute( hero );
		GameScene.handleCell( mob.pos );
		return 1000 - mob.HP;
	}

	@Test
	public void zapsHurtWeakenAndRefillAndTenHitsDizzyTheHero() {
		// From 1 charge, one zap leaves maxCharges - 1, so charges are topped up before one is
		// spent.
		spoon.curCharges = 1;
		float time = hero.time;
		// Damage is 3–4 with NONE, 5–6 as SUMIREKO and 11–12 as HUMANLE; the first zap takes 1
		// turn and all three together 2.5.
		int dmg = zap( HeroSubClass.NONE );
		assertTrue( dmg >= 3 && dmg <= 4 );
		assertEquals( spoon.maxCharges - 1, spoon.curCharges );
		assertEquals( time + 1, hero.time, 0 );
		dmg = zap( HeroSubClass.SUMIREKO );
		assertTrue( dmg >= 5 && dmg <= 6 );
		dmg = zap( HeroSubClass.HUMANLE );
		assertTrue( dmg >= 11 && dmg <= 12 );
		assertEquals( time + 2.5f, hero.time, 0 );

		// After three zaps 头晕 is 3, shown in status and kept through a Bundle.
		assertEquals( "3<-10", spoon.status() );
		Bundle bundle = new Bundle();
		bundle.put( "spoon", spoon );
		assertEquals( 3, ((汤匙) bundle.get( "spoon" )).头晕 );

		// Seven more zaps reach 10 and reset 头晕 to 0, with Weakness on the mob but not the hero;
		// ten further NONE zaps give the hero Weakness and Vertigo.
		for (int n = 0; n < 7; n++) zap( HeroSubClass.SUMIREKO );
		assertEquals( 0, spoon.头晕 );
		assertNull( hero.buff( Weakness.class ) );
		assertNotNull( mob.buff( Weakness.class ) );
		for (int n = 0; n < 10; n++) zap( HeroSubClass.NONE );
		assertNotNull( hero.buff( Weakness.class ) );
		assertNotNull( hero.buff( Vertigo.class ) );

		// Each zap now costs the hero 10 HP: 15 drops to 5, and the next zap kills it with 汤匙 as
		// the fail cause.
		hero.HP = 15;
		zap( HeroSubClass.NONE );
		assertEquals( 5, hero.HP );
		zap( HeroSubClass.NONE );
		assertFalse( hero.isAlive() );
		assertEquals( 汤匙.class, Dungeon.failCause );
	}

	@Test
	public void aMissPressesTheCellItEndsOn() {
		final int[] pressed = { -1 };
		// Records a cell only for hard presses, so -1 means no hard press happened.
		Dungeon.level = new Level() {
			@Override
			public void press( int cell, Char ch, boolean hard ) {
				pressed[0] = hard ? cell : -1;
			}
		};
		Dungeon.level.create();
		spoon.curCharges = 1;
		spoon.execute( hero );
		// Aimed one row up with no target, the bolt ends at row 1, column 16 (32 + 16), presses it
		// hard, spends a charge and adds nothing to 头晕.
		GameScene.handleCell( hero.pos - 32 );
		assertEquals( 32 + 16, pressed[0] );
		assertEquals( 0, spoon.头晕 );
		assertEquals( spoon.maxCharges - 1, spoon.curCharges );
	}
}
