/*
 * Checks the hero's talent slots, the talent point cost and the talent windows by driving the real
 * scene: clicking GameScene.talents, slots and buttons, then searching GameScene.scene.members for
 * what appeared. all(), one() and button() search only the direct members of one Group, one() also
 * asserting a single match; openWindow() clears Statistics.天赋窗口 before the click, and slot() finds
 * the Wndashohe showing a given Talent. Several tests set Statistics fields such as 天赋点, 天赋页码 and
 * testmode before opening a window.
 */
package com.lannotix.ren.actu5929u8d4b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lannotix.ren.Badges;
import com.lannotix.ren.GameTest;
import com.lannotix.ren.Statistics;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.hero.HeroClass;
import com.lannotix.ren.actors.hero.HeroSubClass;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u56feu4e66u7ba1u7406u5458;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u5907u7528u5e72u7cae;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u5c0au5c3cu83b7u52a0;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u602au7269u730eu4eba;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.items.TalentOrb;
import com.lannotix.ren.items.TomeOfMastery;
import com.lannotix.ren.scenes.ChangesScene;
import com.lannotix.ren.scenes.GameScene;
import com.lannotix.ren.ui.IconButton;
import com.lannotix.ren.ui.RedButton;
import com.lannotix.ren.windows.IconTitle;
import com.lannotix.ren.windows.WndChooseWay;
import com.lannotix.ren.windows.WndMessage;
import com.lannotix.ren.windows.Wndash;
import com.lannotix.ren.windows.Wndashohe;
import com.lannotix.ren.windows.Wndashy;
import com.lannotix.ren.windows.WndashyButton;
import com.watabou.noosa.Game;
import com.watabou.noosa.Gizmo;
import com.watabou.noosa.Group;
import com.watabou.utils.Bundle;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

public class TalentTest extends GameTest {

	@SuppressWarnings("unchecked")
	private static <T> ArrayList<T> all( Group g, Class<T> c ) {
		ArrayList<T> found = new ArrayList<>();
		for (Gizmo m : g.members) {
			if (c.isInstance( m )) {
				found.add( (T) m );
			}
		}
		return found;
	}

	private static <T> T one( Group g, Class<T> c ) {
		ArrayList<T> found = all( g, c );
		assertEquals( 1, found.size() );
		return found.get( 0 );
	}

	private static RedButton button( Group g, String text ) {
		for (RedButton b : all( g, RedButton.class )) {
			if (b.text.text.equals( text )) {
				return b;
			}
		}
		// A missing button fails the test with its text as the message.
		throw new AssertionError( text );
	}

	private Wndash openWindow() {
		Statistics.天赋窗口 = null;
		((GameScene) Game.scene()).talents.onClick();
		return one( GameScene.scene, Wndash.class );
	}

	private Wndashohe slot( Wndash wnd, Talent t ) {
		for (Wndashohe b : all( wnd, Wndashohe.class )) {
			if (b.天赋 == t) {
				return b;
			}
		}
		throw new AssertionError();
	}

	@Test
	public void aNewHeroGets36SlotsWithItsClassTalentFirst() {
		// A new hero must have 36 slots, its class talent u5907u7528u5e72u7cae first and 35 plain
		// Talent with image 0.
		assertEquals( 36, hero.天赋列表.size() );
		assertTrue( hero.天赋列表.get( 0 ) instanceof u5907u7528u5e72u7cae );
		for (int i = 1; i < 36; i++) {
			assertEquals( Talent.class, hero.天赋列表.get( i ).getClass() );
			assertEquals( 0, hero.天赋列表.get( i ).image );
		}

		HeroClass[] classes = { HeroClass.MAGE, HeroClass.ROGUE, HeroClass.BARTENDER };
		Class<?>[] talents = { u56feu4e66u7ba1u7406u5458.class, u602au7269u730eu4eba.class, u5c0au5c3cu83b7u52a0.class };
		// For each class an emptied list must be rebuilt to 36 with that class's talent first.
		for (int i = 0; i < 3; i++) {
			hero.heroClass = classes[i];
			hero.天赋列表.clear();
			Talent.初始化天赋();
			assertEquals( 36, hero.天赋列表.size() );
			assertSame( talents[i], hero.天赋列表.get( 0 ).getClass() );
		}

		// A non-empty list must be left as it is: one talent stays one.
		ArrayList<Talent> restored = new ArrayList<>();
		restored.add( new u602au7269u730eu4eba() );
		hero.天赋列表 = restored;
		Talent.初始化天赋();
		assertEquals( 1, restored.size() );
	}

	@Test
	public void aTalentOrbSpendsATurnAndGivesOnePoint() {
		TalentOrb orb = give( new TalentOrb() );
		orb.quantity( 2 );
		float before = hero.time;

		// "使用" on a stack of 2 must cost one time unit and one orb, give one point and show the
		// status text.
		orb.execute( hero, "使用" );

		assertEquals( before + 1, hero.time, 0.001f );
		assertEquals( 1, orb.quantity() );
		assertEquals( 1, Statistics.天赋点 );
		assertEquals( "+1天赋点", hero.sprite.lastStatus );
	}

	@Test
	public void theTalentWindowShowsItsPageAndPagesWithinBounds() {
		Statistics.testmode = 0;
		// On page 1 the window must show nine slots, 9 to 17 of the list.
		Statistics.天赋页码 = 1;
		Wndash wnd = openWindow();
		ArrayList<Wndashohe> shown = all( wnd, Wndashohe.class );
		assertEquals( 9, shown.size() );
		for (int i = 0; i < 9; i++) {
			assertSame( hero.天赋列表.get( 9 + i ), shown.get( i ).天赋 );
		}

		// Three "下一页" clicks from page 1 must stop at 2 while testmode is 0; with testmode 1 one
		// more reaches 3, and four "上一页" clicks must stop at 0.
		for (int i = 0; i < 3; i++) {
			button( one( GameScene.scene, Wndash.class ), "下一页" ).onClick();
		}
		assertEquals( 2, Statistics.天赋页码 );
		Statistics.testmode = 1;
		button( one( GameScene.scene, Wndash.class ), "下一页" ).onClick();
		assertEquals( 3, Statistics.天赋页码 );
		Statistics.testmode = 0;
		for (int i = 0; i < 4; i++) {
			button( one( GameScene.scene, Wndash.class ), "上一页" ).onClick();
		}
		assertEquals( 0, Statistics.天赋页码 );

		Statistics.天赋点 = 3;
		wnd = one( GameScene.scene, Wndash.class );
		// Clicking the icon button whose icon is wnd.item must replace the window and show
		// "剩余天赋点：3".
		for (IconButton b : all( wnd, IconButton.class )) {
			if (b.icon == wnd.item) {
				b.onClick();
			}
		}
		assertNotSame( wnd, one( GameScene.scene, Wndash.class ) );
		assertEquals( "剩余天赋点：3", one( GameScene.scene, WndMessage.class ).text.text );

		// With slot 0 at level 1 and only 10 slots, "下一页" must go from page 0 to 1 and show only
		// slot 9, with two IconTitle.
		hero.天赋列表.get( 0 ).lvl = 1;
		hero.天赋列表 = new ArrayList<>( hero.天赋列表.subList( 0, 10 ) );
		one( GameScene.scene, Wndash.class ).hide();
		wnd = openWindow();
		button( wnd, "下一页" ).onClick();
		assertEquals( 1, Statistics.天赋页码 );
		wnd = one( GameScene.scene, Wndash.class );
		assertSame( hero.天赋列表.get( 9 ), one( wnd, Wndashohe.class ).天赋 );
		assertEquals( 2, all( wnd, IconTitle.class ).size() );
	}

	@Test
	public void upgradingATalentSpendsPointsAndSparklesOnce() {
		Statistics.天赋点 = 5;
		Statistics.天赋页码 = 0;
		Talent first = hero.天赋列表.get( 0 );
		// A plain Talent slot must open no detail window.
		slot( openWindow(), hero.天赋列表.get( 1 ) ).onClick();
		assertTrue( all( GameScene.scene, Wndashy.class ).isEmpty() );

		slot( one( GameScene.scene, Wndash.class ), first ).onClick();
		Wndashy detail = one( GameScene.scene, Wndashy.class );
		assertEquals( "备用干粮（未学）", detail.name );
		// The detail's button must raise the talent to level 1, spend 1 of 5 points and close the
		// detail.
		one( detail, WndashyButton.class ).onClick();

		assertEquals( 1, first.lvl );
		assertEquals( 4, Statistics.天赋点 );
		assertTrue( all( GameScene.scene, Wndashy.class ).isEmpty() );
		Wndash wnd = one( GameScene.scene, Wndash.class );
		// Two updates must both leave 7 Speck, so the sparkle is added once and not per update.
		wnd.update();
		assertEquals( 7, all( wnd, Speck.class ).size() );
		wnd.update();
		assertEquals( 7, all( wnd, Speck.class ).size() );

		// a page costs page + 1; the monster hunter gives one back from level 3
		Talent hunter = new u602au7269u730eu4eba();
		// On page 1 the cost is 2, so 4 points minus 2 plus the 1 given back at level 3 leaves 3.
		hunter.lvl = 2;
		hero.天赋列表.set( 9, hunter );
		Statistics.天赋页码 = 1;
		wnd.hide();
		slot( openWindow(), hunter ).onClick();
		one( one( GameScene.scene, Wndashy.class ), WndashyButton.class ).onClick();
		assertEquals( 3, hunter.lvl );
		assertEquals( 3, Statistics.天赋点 );
	}

	@Test
	public void theChangesButtonShowsTheChangesAndTogglesTestMode() {
		GameScene scene = (GameScene) Game.scene();
		// Pressing must brighten the image to rm 1.5, and releasing must set it back to 1.
		scene.changes.onTouchDown();
		assertEquals( 1.5f, scene.changes.image.rm, 0 );
		scene.changes.onTouchUp();
		assertEquals( 1f, scene.changes.image.rm, 0 );

		// A long click must set testmode from 5 to 0, and the next from 0 to 1.
		Statistics.testmode = 5;
		scene.changes.onLongClick();
		assertEquals( 0, Statistics.testmode );
		scene.changes.onLongClick();
		assertEquals( 1, Statistics.testmode );
		Statistics.testmode = 0;

		// A click must open a ChangesScene titled "更新日志", and its back button must return to a
		// GameScene showing the same hero.
		scene.changes.onClick();
		ChangesScene changes = (ChangesScene) Game.scene();
		assertEquals( "更新日志", changes.title.text );
		changes.back.onClick();
		assertSame( hero, ((GameScene) Game.scene()).hero.ch );
	}

	@Test
	public void theTomeOffersTheClassWaysAndSetsTheChosenOne() {
		// Logs and badges are cleared first, so the log search sees only this test's lines and
		// MASTERY must come from the pickup.
		ShadowLog.reset();
		Badges.global.clear();
		hero.heroClass = HeroClass.BARTENDER;
		TomeOfMastery tome = new TomeOfMastery();
		level.drop( tome, hero.pos );
		hero.pickUp();
		assertTrue( Badges.global.contains( Badges.Badge.MASTERY ) );
		float before = hero.time;

		tome.execute( hero, TomeOfMastery.AC_READ );
		WndChooseWay wnd = one( GameScene.scene, WndChooseWay.class );
		// Only checks that the "风魔法使" button exists; "朋克" is the one pressed.
		button( wnd, "风魔法使" );
		button( wnd, "朋克" ).onClick();

		// The choice must set PUNK, take 10 time units, use up the tome, close the window and log
		// the choice.
		assertSame( HeroSubClass.PUNK, hero.subClass );
		assertEquals( before + 10, hero.time, 0.001f );
		assertFalse( hero.belongings.backpack.items.contains( tome ) );
		assertTrue( all( GameScene.scene, WndChooseWay.class ).isEmpty() );
		assertTrue( ShadowLog.getLogs().stream().anyMatch( l -> l.msg.contains( "你选择了朋克之道。" ) ) );
	}

	@Test
	public void theHeroSavesItsTalentsAndFieldsAndLoadsZerosWithout() {
		// Values 1 to 9 are all different, so a field saved into another's key shows in the joined
		// string.
		hero.mage = 1;
		hero.精华 = 2;
		hero.带土恢血 = 3;
		hero.招架中 = 4;
		hero.被萨满看着 = 5;
		hero.神威开关 = 6;
		hero.掉瓶 = 7;
		Statistics.天赋点 = 8;
		hero.天赋列表.get( 0 ).lvl = 2;
		hero.天赋列表.get( 0 ).预留 = 9;
		hero.subClass = HeroSubClass.KAZEMAGIC;
		Bundle bundle = new Bundle();
		hero.storeInBundle( bundle );
		// Points are zeroed so the 8 read back must come from the bundle.
		Statistics.天赋点 = 0;

		Hero loaded = new Hero();
		loaded.restoreFromBundle( bundle );
		assertEquals( "1 2 3 4 5 6 7", loaded.mage + " " + loaded.精华 + " " + loaded.带土恢血 + " "
				+ loaded.招架中 + " " + loaded.被萨满看着 + " " + loaded.神威开关 + " " + loaded.掉瓶 );
		assertEquals( 8, Statistics.天赋点 );
		assertEquals( 36, loaded.天赋列表.size() );
		Talent t = loaded.天赋列表.get( 0 );
		assertTrue( t instanceof u5907u7528u5e72u7cae );
		assertEquals( 2, t.lvl );
		assertEquals( 9, t.预留 );
		assertSame( HeroSubClass.KAZEMAGIC, loaded.subClass );

		// An empty bundle must give zeros, empty talent and 通灵术 lists and HeroSubClass.NONE.
		Hero bare = new Hero();
		bare.restoreFromBundle( new Bundle() );
		assertEquals( 0, Statistics.天赋点 + bare.mage + bare.掉瓶 );
		assertTrue( bare.天赋列表.isEmpty() && bare.通灵术.isEmpty() );
		assertSame( HeroSubClass.NONE, bare.subClass );
	}
}
