/*
 * Checks the game as its host starts it: CrashHandler is the default uncaught exception handler,
 * the scene is a GameScene, and a living hero stands at depth 1 on a passable cell with the Hunger
 * and u8ba1u65f6 buffs.
 */
package com.lannotix.ren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lannotix.ren.actors.buffs.Hunger;
import com.lannotix.ren.actors.buffs.flavourbuffs.u8ba1u65f6;
import com.lannotix.ren.android.CrashHandler;
import com.lannotix.ren.scenes.GameScene;
import com.watabou.noosa.Game;

import org.junit.Test;

public class StartTest extends GameTest {

	@Test
	public void theStartedGameShowsTheHeroInItsLevel() {
		assertTrue( Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler );
		assertTrue( Game.scene() instanceof GameScene );
		GameScene scene = (GameScene) Game.scene();

		assertTrue( hero.isAlive() );
		assertEquals( 1, Dungeon.depth );
		assertTrue( level.passable[hero.pos] );
		assertNotNull( hero.buff( Hunger.class ) );
		assertNotNull( hero.buff( u8ba1u65f6.class ) );
		// scene.hero is the sprite whose ch is the hero, and it must be one of the scene's
		// members.
		assertSame( hero, scene.hero.ch );
		assertTrue( scene.members.contains( scene.hero ) );
	}
}
