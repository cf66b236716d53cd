/*
 * create stores the instance in the static scene field, works out the hero's field of view, then
 * builds sprites for the existing heaps and mobs, the hero and two buttons. The static helpers
 * reach the live scene through that field. Without a scene, mobs still join the level and the
 * actors but get no sprite, and show and selectCell do nothing. destroy clears the field. A tap
 * goes to handleCell, which gives it to the one waiting CellSelector or else to the hero.
 */
package com.lannotix.ren.scenes;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.blobs.Blob;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.actu5929u8d4b.Talent;
import com.lannotix.ren.items.Heap;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.CharSprite;
import com.lannotix.ren.sprites.HeroSprite;
import com.lannotix.ren.sprites.ItemSprite;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.ui.ChangesButton;
import com.lannotix.ren.ui.IconButton;
import com.lannotix.ren.ui.Window;
import com.lannotix.ren.utils.GLog;
import com.lannotix.ren.windows.WndBag;
import com.lannotix.ren.windows.Wndash;
import com.watabou.noosa.Group;

// The scene of a game: the level's heaps, the mobs, the hero and the windows over them.
public class GameScene extends PixelScene {

	public static GameScene scene;

	public Group heaps;
	public Group mobs;
	public HeroSprite hero;
	public IconButton talents;
	public ChangesButton changes;

	private CellSelector cellSelector;

	@Override
	public void create() {
		super.create();
		scene = this;

		heaps = new Group();
		add( heaps );
		mobs = new Group();
		add( mobs );

		// Must come before addMobSprite, which reads heroFOV to decide whether each mob sprite is
		// visible.
		Dungeon.level.updateFieldOfView( Dungeon.hero, Dungeon.level.heroFOV );
		for (Heap heap : Dungeon.level.heaps.values()) {
			addHeapSprite( heap );
		}
		for (Mob mob : Dungeon.level.mobs) {
			addMobSprite( mob );
		}

		hero = new HeroSprite();
		// Linking sets Dungeon.hero's sprite to this one and places it on the hero's cell.
		linkSprite( hero, Dungeon.hero );
		add( hero );

		Talent.初始化天赋();
		talents = add( new IconButton( new ItemSprite( ItemSpriteSheet.LG108, null ) ) {
			@Override
			public void onClick() {
				show( new Wndash() );
			}
		} );
		talents.setRect( 0, 0, 16, 16 );
		changes = add( new ChangesButton() );
		changes.setPos( 16, 0 );
	}

	@Override
	public void destroy() {
		// Clears the static field only if it still points here, so a newer scene already in place
		// is kept.
		if (scene == this) {
			scene = null;
		}
		super.destroy();
	}

	private void addHeapSprite( Heap heap ) {
		// Reuses a dead sprite from the heaps group when there is one, and revive makes it live
		// again; the heap and the sprite then point at each other.
		ItemSprite sprite = heap.sprite = (ItemSprite) heaps.recycle( ItemSprite.class );
		sprite.revive();
		sprite.heap = heap;
		sprite.place( heap.pos );
		// An empty heap keeps whatever image the sprite already showed.
		if (!heap.isEmpty()) {
			sprite.view( heap.peek() );
		}
	}

	private void addMobSprite( Mob mob ) {
		CharSprite sprite = mob.sprite();
		// Mobs out of the hero's view start hidden.
		sprite.visible = Dungeon.level.heroFOV[mob.pos];
		mobs.add( sprite );
		linkSprite( sprite, mob );
	}

	private static void linkSprite( CharSprite sprite, Char ch ) {
		sprite.link( ch );
		// Each buff is asked to show its effect now that the char has a sprite.
		for (Buff buff : ch.buffs()) {
			buff.fx( true );
		}
	}

	public static void add( Mob mob ) {
		add( mob, 0 );
	}

	public static void add( Mob mob, float delay ) {
		// The mob joins the level and the actor queue even without a scene; only the sprite needs
		// one.
		Dungeon.level.mobs.add( mob );
		Actor.addDelayed( mob, delay );
		if (scene != null) {
			scene.addMobSprite( mob );
		}
	}

	public static void add( Heap heap ) {
		if (scene != null) {
			scene.addHeapSprite( heap );
		} else {
			// Without a scene the heap still gets a sprite object, unplaced and in no group.
			heap.sprite = new ItemSprite();
		}
	}

	public static void add( Blob blob ) {
		// Blobs only join the actor queue; no sprite is made here.
		Actor.add( blob );
	}

	public static void show( Window wnd ) {
		if (scene != null) {
			scene.add( wnd );
		}
	}

	// Opens the bag window on the backpack; the item chosen there goes to the listener.
	public static void selectItem( WndBag.Listener listener, WndBag.Mode mode, String title ) {
		show( new WndBag( Dungeon.hero.belongings.backpack, listener, mode, title ) );
	}

	// The next cell chosen on the map goes to the selector.
	public static void selectCell( CellSelector selector ) {
		if (scene != null) {
			// One selector waits at a time; a later call replaces an earlier one.
			scene.cellSelector = selector;
		}
	}

	// What a tap on a cell of the map does: the waiting selector takes it, else the hero acts on it.
	public static void handleCell( int cell ) {
		// Assumes a live scene, since scene is read without a check. The selector is cleared
		// before it is called, so it answers one tap, and onSelect may set a new selector.
		CellSelector selector = scene.cellSelector;
		scene.cellSelector = null;
		if (selector != null) {
			selector.onSelect( cell );
		} else {
			Dungeon.hero.handle( cell );
		}
	}

	public static void bossSlain() {
		GLog.h( Messages.get( GameScene.class, "boss_slain" ) );
	}
}
