/*
 * Runs the SPECIAL action of several armours on the hero and checks the health it costs, the buffs
 * it grants or removes and what it leaves around the hero. It also covers a trap check that the
 * coat test leans on and an equip check for a tier-4 armour. Timed buffs are read through
 * cooldown(), and a buff applied before the action shows that the action removes it.
 */
package com.lannotix.ren.items.armor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lannotix.ren.GameTest;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Barrier;
import com.lannotix.ren.actors.buffs.Bless;
import com.lannotix.ren.actors.buffs.BlobImmunity;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Burning;
import com.lannotix.ren.actors.buffs.Corruption;
import com.lannotix.ren.actors.buffs.Haste;
import com.lannotix.ren.actors.buffs.Weakness;
import com.lannotix.ren.actors.buffs.flavourbuffs.u65a9u51fb;
import com.lannotix.ren.actors.buffs.u7981u9522;
import com.lannotix.ren.actors.effects.CoffinMob;
import com.lannotix.ren.actors.mobs.Rat;
import com.lannotix.ren.actors.mobs.Wraith;
import com.lannotix.ren.levels.traps.BlazingTrap;
import com.lannotix.ren.levels.traps.ShockingTrap;

import org.junit.Test;

public class ClassArmorTest extends GameTest {

	@Test
	public void theMaskCallsThreeCorruptedWraithsWithCoffinsForMostOfTheLife() {
		// Applied beforehand so the last assertion can show the action clears it.
		Buff.affect( hero, u7981u9522.class, 5f );
		give( new u5e26u571fu9762u5177() ).execute( hero, "SPECIAL" );
		// The action costs health: the hero ends at 6 HP.
		assertEquals( 6, hero.HP );
		int wraiths = 0;
		// Each Wraith must be adjacent to the hero, corrupted, allied, and share its cell with a
		// CoffinMob; exactly three must exist.
		for (Char ch : Actor.chars()) {
			if (ch instanceof Wraith) {
				wraiths++;
				assertTrue( level.adjacent( hero.pos, ch.pos ) );
				assertNotNull( ch.buff( Corruption.class ) );
				assertEquals( Char.Alignment.ALLY, ch.alignment );
				boolean coffin = false;
				for (Char c : Actor.chars()) {
					coffin |= c instanceof CoffinMob && c.pos == ch.pos;
				}
				assertTrue( coffin );
			}
		}
		assertEquals( 3, wraiths );
		assertEquals( 50, hero.buff( Weakness.class ).cooldown(), 0.001f );
		assertNull( hero.buff( u7981u9522.class ) );
	}

	@Test
	public void theRoninsGearTradesASixthOfTheLifeForBlessAndHaste() {
		// 18 HP loses a sixth, 3, leaving 15.
		hero.HP = 18;
		Buff.affect( hero, u65a9u51fb.class, 5f );
		give( new u6d6au4eba() ).execute( hero, "SPECIAL" );
		assertEquals( 15, hero.HP );
		assertEquals( 10, hero.buff( Bless.class ).cooldown(), 0.001f );
		assertEquals( 10, hero.buff( Haste.class ).cooldown(), 0.001f );
		assertNull( hero.buff( u65a9u51fb.class ) );
	}

	@Test
	public void theBartendersCoatSetsTrapsOffOnTheHeroAndShieldsIt() {
		// HP 30 of 40 drops to 20; the Rat catches fire while the hero, under BlobImmunity, does
		// not.
		hero.HT = 40;
		hero.HP = 30;
		Rat rat = addMob( new Rat() );
		give( new u9152u4fddu98ceu8863() ).execute( hero, "SPECIAL" );
		assertEquals( 20, hero.HP );
		assertEquals( 20, hero.buff( BlobImmunity.class ).cooldown(), 0.001f );
		assertEquals( 50, hero.buff( Barrier.class ).shielding );
		assertNull( hero.buff( Burning.class ) );
		assertNotNull( rat.buff( Burning.class ) );
	}

	/**
	 * Control for the test above: without BlobImmunity the shocking trap hurts the rat, and the
	 * blazing trap on the rat's cell also sets the hero burning.
	 */
	@Test
	public void trapsHurtAndBurnCharsWithoutBlobImmunity() {
		Rat rat = addMob( new Rat() );
		rat.HT = rat.HP = 100;
		ShockingTrap shock = new ShockingTrap();
		shock.pos = rat.pos;
		shock.activate();
		assertTrue( rat.HP < 100 );
		BlazingTrap fire = new BlazingTrap();
		fire.pos = rat.pos;
		fire.activate();
		assertNotNull( rat.buff( Burning.class ) );
		assertNotNull( hero.buff( Burning.class ) );
	}

	@Test
	public void thePlateArmourIsOfTier4AndWorn() {
		u591au5c42u677fu7532 plate = give( new u591au5c42u677fu7532() );
		// Equipping through execute with the EQUIP action must put the plate in the armour slot.
		plate.execute( hero, "EQUIP" );
		assertSame( plate, hero.belongings.armor );
		assertEquals( 4, plate.tier );
	}
}
