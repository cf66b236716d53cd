/*
 * Rests a hero set up as HeroClass.OBITO with a wall, a rat, a passive shaman, a level 2
 * u602au7269u730eu4eba and a 木剑, and checks what the hero's turns change: its buffs, the 被萨满看着
 * flag, the sword's 等级刷新 counter and HP. Every effect comes from ordinary turns run by rest(), in
 * which the hero acts on its own cell and Actor.process() runs the actors.
 */
package com.lannotix.ren.actors.buffs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.lannotix.ren.GameTest;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.buffs.flavourbuffs.u5e26u571f;
import com.lannotix.ren.actors.buffs.flavourbuffs.u5e26u571fu840eu4e86;
import com.lannotix.ren.actors.hero.HeroClass;
import com.lannotix.ren.actors.mobs.Rat;
import com.lannotix.ren.actors.mobs.Shaman;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u602au7269u730eu4eba;
import com.lannotix.ren.items.weapon.melee.木剑;
import com.lannotix.ren.levels.Level;
import com.lannotix.ren.scenes.GameScene;

import org.junit.Test;

public class TimerTest extends GameTest {

	private void rest( int turns ) {
		for (int i = 0; i < turns; i++) {
			hero.handle( hero.pos );
			Actor.process();
		}
	}

	@Test
	public void theHerosTimerHidesItKeepsKamuiHealsWatchesShamansAndRunsTheWeapon() {
		hero.pos = 16 * level.width() + 16;
		// The wall on the next cell east stands between the hero and the rat at hero.pos + 3, and
		// later the shaman at hero.pos + 2.
		level.set( hero.pos + 1, Level.WALL );
		Rat rat = new Rat();
		rat.pos = hero.pos + 3;
		GameScene.add( rat );
		Shaman shaman = new Shaman();
		shaman.pos = hero.pos - 6;
		shaman.state = shaman.PASSIVE;
		GameScene.add( shaman );
		u602au7269u730eu4eba hunter = new u602au7269u730eu4eba();
		hunter.lvl = 2;
		hero.天赋列表.add( hunter );
		hero.heroClass = HeroClass.OBITO;
		hero.神威开关 = 1;
		hero.HT = 46;
		hero.HP = 10;
		hero.带土恢血 = 0;
		木剑 sword = new 木剑();
		hero.belongings.weapon = sword;

		// After one turn the hero must hold Invisibility and u5e26u571f, 被萨满看着 and 等级刷新 must be 1,
		// and HP must still be 10.
		rest( 1 );
		assertNotNull( hero.buff( Invisibility.class ) );
		assertNotNull( hero.buff( u5e26u571f.class ) );
		assertEquals( 1, hero.被萨满看着 );
		assertEquals( 1, sword.等级刷新 );
		assertEquals( 10, hero.HP );

		// With u5e26u571fu840eu4e86 prolonged and the shaman moved behind the wall, four more
		// turns must remove u5e26u571f, reset 被萨满看着 to 0 and raise HP from 10 to 12.
		Buff.prolong( hero, u5e26u571fu840eu4e86.class, 10f );
		shaman.pos = hero.pos + 2;
		rest( 4 );
		assertNull( hero.buff( u5e26u571f.class ) );
		assertEquals( 0, hero.被萨满看着 );
		assertEquals( 12, hero.HP );
	}
}
