/*
 * Charged item whose default action is zapping: execute opens a cell picker, and the shared zapper
 * fires the wand read back from curItem as a bolt. A zap needs a target other than the user's own
 * cell and at least chargesPerCast charges. The bolt's visual runs first, and onZap and then
 * wandUsed run in its callback. Current charges, and whether their count is known, are saved in
 * the bundle.
 */
package com.lannotix.ren.items.wands;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.items.weapon.melee.MagesStaff;
import com.lannotix.ren.mechanics.Ballistica;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.scenes.CellSelector;
import com.lannotix.ren.scenes.GameScene;
import com.lannotix.ren.utils.GLog;
import com.watabou.utils.Bundle;
import com.watabou.utils.Callback;

import java.util.ArrayList;

public abstract class Wand extends Item {

	public static final String AC_ZAP = "ZAP";

	/**
	 * Captured once, at construction.
	 */
	protected final String name = name();

	/**
	 * Called during construction, before subclass fields are set, so an override must not depend
	 * on those fields; the wand starts full.
	 */
	public int maxCharges = initialCharges();
	public int curCharges = maxCharges;
	public float partialCharge = 0f;
	public boolean curChargeKnown = false;
	public int usagesToKnow = 20;

	{
		defaultAction = AC_ZAP;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( AC_ZAP );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {
		super.execute( hero, action );
		if (action.equals( AC_ZAP )) {
			GameScene.selectCell( zapper );
		}
	}

	public int initialCharges() {
		return 2;
	}

	public int chargesPerCast() {
		return 1;
	}

	public abstract void onZap( Ballistica bolt );

	public abstract void fx( Ballistica bolt, Callback callback );

	public abstract void wandUsed();

	public abstract void onHit( MagesStaff staff, Char attacker, Char defender, int damage );

	public abstract void staffFx( MagesStaff.StaffParticle particle );

	// A magic bolt from the hero toward the chosen cell, stopping at the first char or wall.
	protected static CellSelector zapper = new CellSelector() {
		@Override
		public void onSelect( Integer target ) {
			final Wand wand = (Wand) curItem;
			// A cancelled pick or the user's own cell does nothing and spends nothing.
			if (target == null || target == curUser.pos) {
				return;
			}
			// With 0 charges and a cost of 1 the wand only logs a fizzle message; no bolt is
			// fired.
			if (wand.curCharges < wand.chargesPerCast()) {
				GLog.w( Messages.get( Wand.class, "fizzles" ) );
				return;
			}
			// The range is the whole level, so the bolt runs until it collides.
			final Ballistica bolt = new Ballistica( curUser.pos, target, Dungeon.level.length() );
			curUser.sprite.zap( bolt.collisionPos );
			// onZap and wandUsed wait for the visual's callback, so the effect lands after the
			// animation.
			wand.fx( bolt, new Callback() {
				@Override
				public void call() {
					wand.onZap( bolt );
					wand.wandUsed();
				}
			} );
		}
	};

	private static final String CUR_CHARGES = "curCharges";
	private static final String CHARGE_KNOWN = "curChargeKnown";

	/**
	 * maxCharges and partialCharge are not saved, so a restored wand keeps the values construction
	 * gave them.
	 */
	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( CUR_CHARGES, curCharges );
		bundle.put( CHARGE_KNOWN, curChargeKnown );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		curCharges = bundle.getInt( CUR_CHARGES );
		curChargeKnown = bundle.getBoolean( CHARGE_KNOWN );
	}
}
