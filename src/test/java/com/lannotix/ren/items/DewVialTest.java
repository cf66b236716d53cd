/*
 * Exercises the dew vial through its actions, the bag window and pickups, checking healing, volume
 * bookkeeping, the costs of its actions and that a soaked item survives a save. Each test builds a
 * vial with a set volume through vial, runs an action with execute and, where the action opens a
 * bag window, picks an item with choose. choose searches the scene for the open WndBag. Log checks
 * go through logged, which scans the lines Robolectric captured under the GAME tag, so a message
 * from an earlier step of the same test still counts.
 */
package com.lannotix.ren.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lannotix.ren.GameTest;
import com.lannotix.ren.actors.buffs.flavourbuffs.u9732u6c34u6548u679c;
import com.lannotix.ren.actors.hero.HeroSubClass;
import com.lannotix.ren.items.materials.WoodBlock;
import com.lannotix.ren.scenes.GameScene;
import com.lannotix.ren.windows.WndBag;
import com.watabou.noosa.Gizmo;
import com.watabou.utils.Bundle;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

public class DewVialTest extends GameTest {

	/**
	 * Minimal concrete weapon with fixed damage 1 to 2, placed straight into the hero's weapon
	 * slot by the soak tests.
	 */
	public static class Stick extends KindOfWeapon {
		public int min( int lvl ) { return 1; }
		public int max( int lvl ) { return 2; }
		public String name() { return "木棍"; }
	}

	/**
	 * Matches substrings, not whole lines, so a short phrase is found inside the full message, and
	 * any earlier line under the tag matches too.
	 */
	public static boolean logged( String text ) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag( "GAME" )) {
			if (item.msg.contains( text )) return true;
		}
		return false;
	}

	// Clicks the item in the open bag window; false if the window does not list it.
	public static boolean choose( Item item ) {
		// The last WndBag among the scene members wins; if none is open, wnd stays null and the
		// loop below throws a NullPointerException instead of returning false.
		WndBag wnd = null;
		for (Gizmo g : GameScene.scene.members) {
			if (g instanceof WndBag) wnd = (WndBag) g;
		}
		for (WndBag.ItemButton b : wnd.buttons) {
			// Identity comparison, so a split-off stack or a copy of the item never matches.
			if (b.item == item) {
				b.onClick();
				return true;
			}
		}
		return false;
	}

	private DewVial vial( int volume ) {
		DewVial vial = give( new DewVial() );
		// Set after give, so whatever volume a new vial starts with is overwritten.
		vial.volume = volume;
		return vial;
	}

	@Test
	public void drinkingHealsTheDosesNeededUpToTheDew() {
		// HP 31 of 100 leaves 69 missing; the vial falls from 20 to 6, so 14 dew were spent, about
		// 5 HP each (14 × 5 = 70 covers 69), and only the doses needed are taken.
		hero.HT = 100;
		hero.HP = 31;
		DewVial vial = vial( 20 );
		float time = hero.time;
		vial.execute( hero, DewVial.AC_DRINK );
		assertEquals( 100, hero.HP );
		assertEquals( 6, vial.volume );
		assertEquals( 0.3125f, hero.time - time, 1e-6 );

		// With 6 dew left and 50 missing, all 6 are used for 30 HP: the dew, not the need, sets
		// the limit here.
		hero.HP = 50;
		vial.execute( hero, DewVial.AC_DRINK );
		assertEquals( 80, hero.HP );
		assertEquals( 0, vial.volume );

		// An empty vial changes no HP and only logs its empty message.
		vial.execute( hero, DewVial.AC_DRINK );
		assertEquals( 80, hero.HP );
		assertTrue( logged( "露水瓶是空的" ) );
	}

	@Test
	public void blessingUpgradesTheChosenItemFor50Dew() {
		// 60 dew at a cost of 50 leaves 10; the window does not list the vial itself (choose
		// returns false), but it does list the kit.
		DewVial vial = vial( 60 );
		Item kit = give( new ArmorKit() );
		vial.execute( hero, "祝福" );
		assertFalse( choose( vial ) );
		assertTrue( choose( kit ) );
		assertEquals( 1, kit.level() );
		assertEquals( 10, vial.volume );

		// With 10 dew the window still opens, but choosing only logs and the kit stays at level 1.
		vial.execute( hero, "祝福" );
		choose( kit );
		assertEquals( 1, kit.level() );
		assertTrue( logged( "不足50点" ) );

		// A capacity of 45 is below the cost, so the action is refused before any dew is spent and
		// 45 remains.
		vial.volume = vial.volumeMax = 45;
		vial.execute( hero, "祝福" );
		choose( kit );
		assertEquals( 1, kit.level() );
		assertEquals( 45, vial.volume );
		assertTrue( logged( "容量还不到50" ) );
	}

	@Test
	public void soakingTakesTheWornItemGivesItBackAndEndsWithoutTheVial() {
		DewVial vial = vial( 10 );
		Stick stick = new Stick();
		hero.belongings.weapon = stick;
		assertTrue( vial.actions( hero ).containsAll( Arrays.asList( "浸泡", "扩充" ) ) );
		// Soaking takes the worn weapon out of its slot into the vial's 选择 field, attaches
		// u9732u6c34u6548u679c, and status reports three colon-separated numbers.
		vial.execute( hero, "浸泡" );
		assertTrue( choose( stick ) );
		assertNull( hero.belongings.weapon );
		assertSame( stick, vial.选择 );
		assertNotNull( hero.buff( u9732u6c34u6548u679c.class ) );
		assertEquals( "10:50:5", vial.status() );

		// Round trip through Bundle.data into a fresh vial: status and the held item's class must
		// both persist.
		Bundle bundle = new Bundle();
		vial.storeInBundle( bundle );
		DewVial saved = new DewVial();
		saved.restoreFromBundle( new Bundle( bundle.data ) );
		assertEquals( "10:50:5", saved.status() );
		assertTrue( saved.选择 instanceof Stick );

		// The buff follows possession: dropping removes it, picking up restores it, and throwing
		// removes it again.
		vial.execute( hero, Item.AC_DROP );
		assertNull( hero.buff( u9732u6c34u6548u679c.class ) );
		assertTrue( hero.pickUp() );
		assertNotNull( hero.buff( u9732u6c34u6548u679c.class ) );
		vial.onThrow( hero.pos + 1 );
		assertNull( hero.buff( u9732u6c34u6548u679c.class ) );

		// Soaking while an item is held gives it back, into the heap at the hero's cell rather
		// than the weapon slot.
		vial.execute( hero, "浸泡" );
		assertNull( vial.选择 );
		assertSame( stick, level.heaps.get( hero.pos ).peek() );

		// From a stack of 3 only one unit is taken; the remaining 2 stay in the backpack as the
		// same stack object.
		WoodBlock blocks = give( new WoodBlock() );
		blocks.quantity( 3 );
		vial.execute( hero, "浸泡" );
		assertTrue( choose( blocks ) );
		assertEquals( 1, vial.选择.quantity() );
		assertEquals( 2, blocks.quantity() );
		assertTrue( hero.belongings.backpack.items.contains( blocks ) );
	}

	@Test
	public void soakingRefusesCursedWornNonUpgradableItemsTheVialAndLittleDew() {
		DewVial vial = vial( 10 );
		Stick stick = new Stick();
		stick.cursed = true;
		hero.belongings.weapon = stick;
		Item smoke = give( new Cigarette() );
		// Each candidate is refused with its own log line: the cursed worn stick, the Cigarette,
		// and the vial itself; all stay where they were.
		for (Item item : new Item[]{ stick, smoke, vial }) {
			vial.execute( hero, "浸泡" );
			assertTrue( choose( item ) );
		}
		assertSame( stick, hero.belongings.weapon );
		assertTrue( hero.belongings.backpack.items.contains( smoke ) );
		assertTrue( logged( "诅咒" ) && logged( "无法升级" ) && logged( "它自己" ) );

		// At 9 dew a soak is refused: nothing is held and no buff appears, so 10, as used above,
		// is enough.
		vial.volume = 9;
		Item kit = give( new ArmorKit() );
		vial.execute( hero, "浸泡" );
		choose( kit );
		assertNull( vial.选择 );
		assertNull( hero.buff( u9732u6c34u6548u679c.class ) );
	}

	@Test
	public void growingNeedsAFullVialAndEmptiesIt() {
		// At 49 of 50 the action only logs, and capacity stays at 50.
		DewVial vial = vial( 49 );
		vial.execute( hero, "扩充" );
		assertEquals( 50, vial.volumeMax );
		assertTrue( logged( "装满后才能扩充" ) );

		// A full vial is emptied and its new capacity lands anywhere from 55 to 80.
		vial.volume = 50;
		vial.execute( hero, "扩充" );
		assertEquals( 0, vial.volume );
		assertTrue( vial.volumeMax >= 55 && vial.volumeMax <= 80 );
	}

	@Test
	public void dewdropsFillTheVialOrHealTheHero() {
		DewVial vial = vial( 48 );
		// 草丛 leaves 1 to 5 dewdrops at the hero's cell; picking them up fills the vial up to its
		// capacity of 50, e.g. 48 + 4 gives 50.
		new Dewdrop().草丛();
		int dropped = level.heaps.get( hero.pos ).peek().quantity;
		assertTrue( dropped >= 1 && dropped <= 5 );
		assertTrue( hero.pickUp() );
		assertEquals( Math.min( 50, 48 + dropped ), vial.volume );

		vial.volume = 0;
		// 草丛2 puts 1 to 20 dew straight into the vial, with no pickup.
		new Dewdrop().草丛2();
		assertTrue( vial.volume >= 1 && vial.volume <= 20 );

		// Without a vial a dewdrop heals instead: 5 HP normally, 7 as WARDEN, and at full HP the
		// pickup fails and the drop stays on the floor.
		vial.detach( hero.belongings.backpack );
		hero.HT = 100;
		hero.HP = 90;
		level.drop( new Dewdrop(), hero.pos );
		assertTrue( hero.pickUp() );
		assertEquals( 95, hero.HP );
		hero.HP = 90;
		hero.subClass = HeroSubClass.WARDEN;
		level.drop( new Dewdrop(), hero.pos );
		assertTrue( hero.pickUp() );
		assertEquals( 97, hero.HP );
		hero.HP = 100;
		level.drop( new Dewdrop(), hero.pos );
		assertFalse( hero.pickUp() );
		assertNotNull( level.heaps.get( hero.pos ) );
	}
}
