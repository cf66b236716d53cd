/*
 * link ties a sprite and its Char to each other, places it and registers onComplete as the
 * listener. The move, attack, operate, zap and die methods turn the sprite toward a cell and play
 * an animation, and onComplete decides what follows. A callback stored by attack or operate
 * replaces the char's own completion hook for that one animation. States are only recorded in a
 * set, which die clears, and showStatus keeps the last formatted text and its colour.
 */
package com.lannotix.ren.sprites;

import com.watabou.noosa.MovieClip;
import com.watabou.noosa.particles.Emitter;
import com.watabou.utils.Callback;
import com.watabou.utils.PointF;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.effects.Splash;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.tiles.DungeonTilemap;

import java.util.HashSet;

/**
 * A char's sprite. With no frame loop a motion ends where it starts, and an animation that does not
 * loop is over at once, so onComplete hands the char its attack or operation right away.
 */
public class CharSprite extends MovieClip implements MovieClip.Listener {

	/**
	 * Status colours as 0xRRGGBB.
	 */
	public static final int DEFAULT		= 0xFFFFFF;
	public static final int POSITIVE	= 0x00FF00;
	public static final int NEGATIVE	= 0xFF0000;
	public static final int WARNING		= 0xFF8800;
	public static final int NEUTRAL		= 0xFFFF00;

	public enum State {
		BURNING, LEVITATING, INVISIBLE, PARALYSED, FROZEN, ILLUMINATED, CHILLED, DARKENED, MARKED, HEALING, SHIELDED, HALOED
	}

	public Char ch;

	public Animation idle;
	public Animation run;
	public Animation attack;
	public Animation operate;
	public Animation zap;
	public Animation die;

	public boolean isMoving = false;
	public boolean flipHorizontal = false;
	public boolean dead = false;

	public String lastStatus;
	public int lastStatusColor;

	protected final HashSet<State> states = new HashSet<>();

	private Callback animCallback;

	public void link( Char ch ) {
		this.ch = ch;
		ch.sprite = this;
		place( ch.pos );
		// Registering itself as listener routes finished animations to onComplete.
		listener = this;
		idle();
	}

	public PointF worldToCamera( int cell ) {
		return DungeonTilemap.tileToWorld( cell );
	}

	public void place( int cell ) {
		point( worldToCamera( cell ) );
	}

	public void showStatus( int color, String text, Object... args ) {
		// Goes through Messages.format, so with no args or a bad pattern the text stays as given.
		lastStatus = Messages.format( text, args );
		lastStatusColor = color;
	}

	public void idle() {
		play( idle );
	}

	public void move( int from, int to ) {
		turnTo( from, to );
		// Jumps straight to the destination cell, so the motion is over at once.
		place( to );
		isMoving = false;
		idle();
	}

	public void attack( int cell ) {
		attack( cell, null );
	}

	public void attack( int cell, Callback callback ) {
		// Stored before playing, because the animation may complete at once and onComplete must
		// find the callback.
		animCallback = callback;
		if (ch != null) {
			turnTo( ch.pos, cell );
		}
		// The true flag restarts the animation even if it is already playing.
		play( attack, true );
	}

	public void operate( int cell ) {
		operate( cell, null );
	}

	public void operate( int cell, Callback callback ) {
		animCallback = callback;
		if (ch != null) {
			turnTo( ch.pos, cell );
		}
		play( operate, true );
	}

	public void zap( int cell ) {
		if (ch != null) {
			turnTo( ch.pos, cell );
		}
		play( zap, true );
	}

	public void turnTo( int from, int to ) {
		int w = Dungeon.level.width();
		int fx = from % w;
		int tx = to % w;
		// Equal columns keep the current facing, so moving straight up or down never flips the
		// sprite.
		if (tx > fx) {
			flipHorizontal = false;
		} else if (tx < fx) {
			flipHorizontal = true;
		}
	}

	public void die() {
		states.clear();
		play( die );
	}

	public Emitter emitter() {
		// A new emitter on each call, placed on the sprite and added to the parent only when the
		// sprite is in a group.
		Emitter emitter = new Emitter();
		emitter.pos( this );
		if (parent != null) {
			parent.add( emitter );
		}
		return emitter;
	}

	public Emitter centerEmitter() {
		Emitter emitter = emitter();
		// Moved to the sprite's centre after emitter() placed it.
		emitter.pos( center() );
		return emitter;
	}

	public void burst( int color, int n ) {
		Splash.at( center(), color, n );
	}

	public void bloodBurstA( PointF from, int damage ) {
		if (damage > 0) {
			// At most 10 splash particles, so 25 damage still gives 10; zero or negative damage
			// gives none.
			Splash.at( from, 0xBB0000, Math.min( damage, 10 ) );
		}
	}

	// Flashes and marks above the head last no frame here: there is no frame loop to show them.
	public void flash() {
	}

	public void showAlert() {
	}

	public void add( State state ) {
		states.add( state );
	}

	public void remove( State state ) {
		states.remove( state );
	}

	public boolean hasState( State state ) {
		return states.contains( state );
	}

	@Override
	public void onComplete( Animation anim ) {
		if (anim == attack || anim == operate) {
			// Taken and cleared before the call, so a new attack started from inside the callback
			// keeps its own callback.
			Callback callback = animCallback;
			animCallback = null;
			// Idle plays before the follow-up, so a follow-up that starts another animation is not
			// overwritten.
			idle();
			if (callback != null) {
				callback.call();
			} else if (ch != null) {
				if (anim == attack) {
					ch.onAttackComplete();
				} else {
					ch.onOperateComplete();
				}
			}
		} else if (anim == zap) {
			idle();
		} else if (anim == die) {
			// Only a finished die animation marks the sprite dead.
			dead = true;
		}
	}
}
