/*
 * Base class for items: it keeps quantity, level and curse, and whether the level and curse are
 * known, lists the actions a hero may take, and carries them out. Picking up goes through collect,
 * which tries an exact match, then any inner bag that grabs the item, then a similar stack, then a
 * free slot. Dropping and throwing take the item out through detachAll or detach. The static
 * curUser and curItem are set by execute and read later by the thrower selector, so a throw needs
 * execute to run first. split copies an item through storeInBundle and restoreFromBundle.
 */
package com.lannotix.ren.items;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.items.bags.Bag;
import com.lannotix.ren.mechanics.Ballistica;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.scenes.CellSelector;
import com.lannotix.ren.scenes.GameScene;
import com.lannotix.ren.sprites.ItemSprite;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.sprites.MissileSprite;
import com.lannotix.ren.ui.QuickSlotButton;
import com.lannotix.ren.utils.GLog;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;
import com.watabou.utils.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Item implements Bundlable {

	/**
	 * Turns spent by the hero for throwing, picking up and dropping.
	 */
	protected static final float TIME_TO_THROW = 1.0f;
	protected static final float TIME_TO_PICK_UP = 1.0f;
	protected static final float TIME_TO_DROP = 1.0f;

	public static final String AC_DROP = "DROP";
	public static final String AC_THROW = "THROW";

	/**
	 * Action run by execute(hero) with no action given; subclasses set it in their initializers.
	 */
	public String defaultAction;

	public int image = ItemSpriteSheet.SOMETHING;

	/**
	 * Only stackable items merge, both in collect and in Heap.drop.
	 */
	public boolean stackable = false;
	public int quantity = 1;

	public int level = 0;
	public boolean levelKnown = false;

	public boolean cursed;
	public boolean cursedKnown;

	public boolean unique = false;

	public boolean bones = false;

	/**
	 * Shared by all items: execute sets both, and the cell selectors read them once a cell is
	 * chosen, so only one pending action can be tracked at a time.
	 */
	public static Hero curUser = null;
	public static Item curItem = null;

	/**
	 * Orders by fully qualified class name, so collect's sort keeps items of one class next to
	 * each other.
	 */
	public static final Comparator<Item> itemComparator = new Comparator<Item>() {
		@Override
		public int compare( Item lhs, Item rhs ) {
			return lhs.getClass().getName().compareTo( rhs.getClass().getName() );
		}
	};

	/**
	 * The base list holds drop and throw; subclasses call this and append their own actions.
	 */
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = new ArrayList<>();
		actions.add( AC_DROP );
		actions.add( AC_THROW );
		return actions;
	}

	public boolean doPickUp( Hero hero ) {
		// Time is spent only when collect succeeds; when the pack is full, collect has already
		// logged why.
		if (collect( hero.belongings.backpack )) {
			GLog.i( Messages.get( Item.class, "you_now_have", name() ) );
			hero.spend( TIME_TO_PICK_UP );
			hero.ready = false;
			return true;
		}
		return false;
	}

	public void doDrop( Hero hero ) {
		hero.spend( TIME_TO_DROP );
		hero.ready = false;
		// detachAll drops the whole stack, and the heap the level returns animates the fall at the
		// hero's cell.
		Dungeon.level.drop( detachAll( hero.belongings.backpack ), hero.pos ).sprite.drop( hero.pos );
	}

	public void execute( Hero hero, String action ) {
		// Set before branching, so subclasses that call super first find them already set.
		curUser = hero;
		curItem = this;
		if (action.equals( AC_DROP )) {
			doDrop( hero );
		} else if (action.equals( AC_THROW )) {
			// Throwing only opens the cell picker here; thrower runs the throw once a cell is
			// picked.
			GameScene.selectCell( thrower );
		}
	}

	public void execute( Hero hero ) {
		execute( hero, defaultAction );
	}

	protected void onThrow( int cell ) {
		// By default the item lands as a heap on the cell.
		Dungeon.level.drop( this, cell ).sprite.drop( cell );
	}

	public float castDelay( Hero user, int dst ) {
		return TIME_TO_THROW;
	}

	// Throws one of this item from the hero toward the cell; it lands where its line stops.
	public void cast( final Hero user, int dst ) {
		// The line stops at its first collision within the distance to dst, and that cell is where
		// the item lands.
		final int cell = new Ballistica( user.pos, dst, Dungeon.level.distance( user.pos, dst ) ).collisionPos;
		final float delay = castDelay( user, dst );
		// Taken out before the flight, so the pack already shows one fewer; for a stack the flying
		// item is a split copy.
		final Item item = detach( user.belongings.backpack );
		user.spend( delay );
		user.ready = false;
		user.sprite.zap( cell );
		((MissileSprite) user.sprite.parent.recycle( MissileSprite.class )).reset( user.pos, cell, item, new Callback() {
			@Override
			public void call() {
				item.onThrow( cell );
			}
		} );
	}

	protected static CellSelector thrower = new CellSelector() {
		@Override
		public void onSelect( Integer target ) {
			// A cancelled pick gives null, and then nothing is thrown.
			if (target != null) {
				curItem.cast( curUser, target );
			}
		}
	};

	public boolean collect( Bag container ) {
		ArrayList<Item> items = container.items;
		// An item already in this bag counts as collected, so it is not added twice.
		if (items.contains( this )) {
			return true;
		}
		for (Item item : items) {
			// The first inner bag that grabs the item receives it, through a recursive collect
			// into that bag.
			if (item instanceof Bag && ((Bag) item).grab( this )) {
				return collect( (Bag) item );
			}
		}
		if (stackable) {
			for (Item item : items) {
				if (isSimilar( item )) {
					// merge adds this quantity to the held stack and sets this item's quantity to
					// 0, and no slot is used; for example, 3 picked up onto 5 held gives 8.
					item.merge( this );
					QuickSlotButton.refresh();
					return true;
				}
			}
		}
		// Room is counted in entries, not quantities.
		if (items.size() < container.size) {
			items.add( this );
			Dungeon.quickslot.replacePlaceholder( this );
			QuickSlotButton.refresh();
			// Sorted after adding, so slot order follows itemComparator.
			Collections.sort( items, itemComparator );
			return true;
		} else {
			GLog.n( Messages.get( Item.class, "pack_full", name() ) );
			return false;
		}
	}

	public boolean collect() {
		return collect( Dungeon.hero.belongings.backpack );
	}

	// Takes one of the stack out of the bag; the last one leaves with the whole item.
	public Item detach( Bag container ) {
		// An empty stack yields nothing.
		if (quantity <= 0) {
			return null;
		} else if (quantity == 1) {
			// The last one leaves as this very object.
			return detachAll( container );
		} else {
			quantity--;
			// split copies the already lowered quantity, so the copy is reset to 1: from a stack
			// of 5, this keeps 4 and the copy is 1.
			Item detached = split();
			detached.quantity = 1;
			return detached;
		}
	}

	public Item detachAll( Bag container ) {
		// Iterates a copy, so the removal does not disturb the loop; nested bags are searched
		// recursively, and this is returned even when it is found nowhere.
		for (Item item : new ArrayList<>( container.items )) {
			if (item == this) {
				container.items.remove( this );
				QuickSlotButton.refresh();
				return this;
			} else if (item instanceof Bag) {
				Bag bag = (Bag) item;
				if (bag.items.contains( this )) {
					return detachAll( bag );
				}
			}
		}
		return this;
	}

	private Item split() {
		try {
			// Needs a no-argument constructor; the copy gets only what the bundle methods store,
			// and any failure is rethrown unchecked.
			Item copy = getClass().getDeclaredConstructor().newInstance();
			Bundle bundle = new Bundle();
			storeInBundle( bundle );
			copy.restoreFromBundle( bundle );
			return copy;
		} catch (Exception e) {
			throw new RuntimeException( e );
		}
	}

	public boolean isSimilar( Item item ) {
		// Same runtime class is enough; level and curse are not compared.
		return item != null && getClass() == item.getClass();
	}

	public Item merge( Item other ) {
		// Skipping self keeps a stack from doubling when it is merged with itself.
		if (other != this && isSimilar( other )) {
			quantity += other.quantity;
			// The source is zeroed so it cannot be counted twice.
			other.quantity = 0;
		}
		return this;
	}

	public int image() {
		return image;
	}

	public ItemSprite.Glowing glowing() {
		// null means the item shows no glow.
		return null;
	}

	public int quantity() {
		return quantity;
	}

	public Item quantity( int value ) {
		quantity = value;
		// Returns this for chaining, as Recipe does when it builds its output.
		return this;
	}

	public int level() {
		return level;
	}

	public void level( int value ) {
		level = value;
	}

	public Item upgrade() {
		level++;
		// Upgrading also lifts the curse.
		cursed = false;
		return this;
	}

	public boolean isUpgradable() {
		return true;
	}

	public boolean isIdentified() {
		// Identified only when both the level and the curse are known.
		return levelKnown && cursedKnown;
	}

	public Item identify() {
		levelKnown = true;
		cursedKnown = true;
		return this;
	}

	public boolean isEquipped( Hero hero ) {
		return false;
	}

	public String name() {
		return Messages.get( this, "name" );
	}

	public String info() {
		return desc();
	}

	public String desc() {
		return Messages.get( this, "desc" );
	}

	public String status() {
		// Shows the count unless it is exactly 1; a stack of 0 shows "0".
		return quantity != 1 ? Integer.toString( quantity ) : null;
	}

	public int price() {
		return 0;
	}

	/**
	 * Bundle keys; changing them stops saved values from being read back.
	 */
	private static final String QUANTITY = "quantity";
	private static final String LEVEL = "level";
	private static final String LEVEL_KNOWN = "levelKnown";
	private static final String CURSED = "cursed";
	private static final String CURSED_KNOWN = "cursedKnown";

	@Override
	public void storeInBundle( Bundle bundle ) {
		bundle.put( QUANTITY, quantity );
		bundle.put( LEVEL, level );
		bundle.put( LEVEL_KNOWN, levelKnown );
		bundle.put( CURSED, cursed );
		bundle.put( CURSED_KNOWN, cursedKnown );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		quantity = bundle.getInt( QUANTITY );
		level = bundle.getInt( LEVEL );
		levelKnown = bundle.getBoolean( LEVEL_KNOWN );
		cursed = bundle.getBoolean( CURSED );
		cursedKnown = bundle.getBoolean( CURSED_KNOWN );
	}
}
