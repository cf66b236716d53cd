package com.lannotix.ren;

import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.levels.Level;
import com.lannotix.ren.scenes.GameScene;
import com.watabou.utils.PathFinder;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Starts the game the way its host does, for the tests that run through it.
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	protected ShatteredPixelDungeon game;
	protected Hero hero;
	protected Level level;

	@Before
	public void startGame() {
		ShadowLog.stream = System.out;
		game = Robolectric.buildActivity( ShatteredPixelDungeon.class ).setup().get();
		hero = Dungeon.hero;
		level = Dungeon.level;
	}

	// Puts the mob on a free cell next to the hero.
	protected <T extends Mob> T addMob( T mob ) {
		for (int n : PathFinder.NEIGHBOURS8) {
			if (level.passable[hero.pos + n] && Actor.findChar( hero.pos + n ) == null) {
				mob.pos = hero.pos + n;
				GameScene.add( mob );
				return mob;
			}
		}
		throw new IllegalStateException( "no free cell beside the hero" );
	}

	// Puts the item in the hero's backpack.
	protected <T extends Item> T give( T item ) {
		item.collect( hero.belongings.backpack );
		return item;
	}
}
