/*
 * Checks buffs in a started game: corruption's switch to ally, its darkened sprite and slow drain,
 * the status text and colour an announced buff shows, the hero's log line, and which timed buffs
 * run out. rest passes turns by having the hero act on its own cell and then processing actors.
 */
package com.lannotix.ren.actors.buffs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lannotix.ren.GameTest;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.flavourbuffs.u5e26u571f;
import com.lannotix.ren.actors.buffs.flavourbuffs.u5e26u571fu840eu4e86;
import com.lannotix.ren.actors.buffs.flavourbuffs.u6b66u88c5u8272u786cu5316;
import com.lannotix.ren.actors.mobs.Rat;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.CharSprite;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class BuffsTest extends GameTest {

	private void rest( int turns ) {
		for (int i = 0; i < turns; i++) {
			hero.handle( hero.pos );
			Actor.process();
		}
	}

	@Test
	public void corruptionMakesAnAllyThatLosesHtOver200EachTurnUnlessReborn() {
		Rat rat = addMob( new Rat() );
		Rat reborn = addMob( new Rat() );
		rat.HT = rat.HP = reborn.HT = reborn.HP = 50;
		// Only reborn gets the u79fdu571fu8f6cu751f buff, and that is the rat whose HP stays at 50
		// below.
		Buff.prolong( reborn, u79fdu571fu8f6cu751f.class, 20f );
		Corruption corruption = Buff.affect( rat, Corruption.class );
		Buff.affect( reborn, Corruption.class );
		assertEquals( Char.Alignment.ALLY, rat.alignment );
		assertTrue( rat.sprite.hasState( CharSprite.State.DARKENED ) );

		// At HT 50, a loss of HT over 200 each turn is 0.25, so eight turns cost 2 HP and take 50
		// to 48.
		rest( 8 );
		assertEquals( 48, rat.HP );
		assertEquals( 50, reborn.HP );

		// Detaching corruption takes away the DARKENED state it added.
		corruption.detach();
		assertFalse( rat.sprite.hasState( CharSprite.State.DARKENED ) );
	}

	@Test
	public void anAnnouncedBuffShowsItsNameAndTellsTheHero() {
		Rat rat = addMob( new Rat() );
		Buff.affect( rat, u5c38u6bd2.class );
		assertEquals( "尸毒", rat.sprite.lastStatus );
		assertEquals( CharSprite.NEGATIVE, rat.sprite.lastStatusColor );

		// On the hero the status shown is the buff's own name in the positive colour, and the last
		// GAME log line carries the warning prefix that GLog.w adds.
		Buff soil = Buff.affect( hero, u5e26u571f.class, 3f );
		assertEquals( soil.toString(), hero.sprite.lastStatus );
		assertEquals( CharSprite.POSITIVE, hero.sprite.lastStatusColor );
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag( "GAME" );
		assertEquals( "** " + soil.heroMessage(), logs.get( logs.size() - 1 ).msg );
	}

	@Test
	public void announcedBuffsTellTheirTextAndTheTimedOnesEnd() {
		Buff poison = Buff.affect( hero, u5c38u6bd2.class );
		// Each timed buff is given 3 turns, so its desc has to mention 3, and the 4 turns of rest
		// below outlast it.
		Class<?>[] timed = { u8718u86dbu4e1du7c98u9644.class, u5e26u571f.class,
				u5e26u571fu840eu4e86.class, u6b66u88c5u8272u786cu5316.class };
		for (Class<?> c : timed) {
			Buff b = Buff.affect( hero, c.asSubclass( FlavourBuff.class ), 3f );
			assertTrue( b.announced );
			assertTrue( b.desc(), b.desc().contains( "3" ) );
			assertNotEquals( Messages.NO_TEXT_FOUND, b.toString() );
			assertNotEquals( Messages.NO_TEXT_FOUND, b.heroMessage() );
		}
		assertEquals( "尸毒", poison.toString() );
		assertNotEquals( Messages.NO_TEXT_FOUND, poison.desc() );
		assertNotEquals( Messages.NO_TEXT_FOUND, poison.heroMessage() );

		// Four turns outlast the 3-turn timed buffs, while the poison, given no duration, stays
		// on.
		rest( 4 );
		for (Class<?> c : timed) {
			assertNull( hero.buff( c.asSubclass( Buff.class ) ) );
		}
		assertNotNull( hero.buff( u5c38u6bd2.class ) );
	}
}
