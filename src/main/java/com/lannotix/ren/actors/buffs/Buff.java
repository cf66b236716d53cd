/*
 * An effect attached to one Char that takes turns as an actor at buff priority. The static
 * affect() returns the target's buff of that exact class, or makes one through its no-argument
 * constructor and attaches it; the timed forms then add to its time (affect) or raise it to at
 * least the duration (prolong). attachTo() and detach() keep the target's buff set and the
 * scheduler in step.
 */
package com.lannotix.ren.actors.buffs;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.CharSprite;
import com.lannotix.ren.utils.GLog;

public class Buff extends Actor {

	public Char target;

	{
		actPriority = BUFF_PRIO;
	}

	public enum buffType { POSITIVE, NEGATIVE, NEUTRAL }

	public buffType type = buffType.NEUTRAL;

	public boolean announced = false;

	public boolean attachTo( Char target ) {
		// An immunity to this class or any supertype refuses the buff before target is set.
		if (target.isImmune( getClass() )) {
			return false;
		}
		this.target = target;
		target.add( this );
		if (!target.buffs().contains( this )) {
			return false;
		}
		// Only buffs with announced set show their name over the sprite, in negative colour for
		// NEGATIVE and positive otherwise, plus heroMessage() in the log on the hero.
		if (announced && target.sprite != null) {
			target.sprite.showStatus( type == buffType.NEGATIVE ? CharSprite.NEGATIVE : CharSprite.POSITIVE, toString() );
			if (target == Dungeon.hero && heroMessage() != null) {
				GLog.w( heroMessage() );
			}
		}
		return true;
	}

	public void detach() {
		if (target != null) {
			target.remove( this );
		}
	}

	@Override
	public boolean act() {
		// The base buff never acts again but stays attached until detached.
		deactivate();
		return true;
	}

	public int icon() {
		return 0;
	}

	public void fx( boolean on ) {
	}

	public String heroMessage() {
		return null;
	}

	@Override
	public String toString() {
		return Messages.get( this, "name" );
	}

	public String desc() {
		return "";
	}

	// The turns left, rounded up, for descriptions.
	public String dispTurns( float input ) {
		// Rounds up, e.g. 2.3 turns left shows as 3.
		return Integer.toString( (int) Math.ceil( input ) );
	}

	public String dispTurns() {
		return dispTurns( cooldown() );
	}

	public static <T extends Buff> T affect( Char target, Class<T> buffClass ) {
		T buff = target.buff( buffClass );
		if (buff != null) {
			return buff;
		}
		try {
			// Needs a no-argument constructor; any failure is rethrown unchecked.
			buff = buffClass.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new RuntimeException( e );
		}
		// The buff is returned whatever attachTo answers.
		buff.attachTo( target );
		return buff;
	}

	public static <T extends FlavourBuff> T affect( Char target, Class<T> buffClass, float duration ) {
		T buff = affect( target, buffClass );
		// Adds to the buff's time, so durations stack on an existing buff: 3 left plus 5 gives 8.
		buff.spend( duration );
		return buff;
	}

	public static <T extends FlavourBuff> T prolong( Char target, Class<T> buffClass, float duration ) {
		T buff = affect( target, buffClass );
		// Lengthens only: 3 left prolonged by 5 gives 5, while 7 left stays 7.
		buff.postpone( duration );
		return buff;
	}

	public static void detach( Char target, Class<? extends Buff> cl ) {
		Buff buff = target.buff( cl );
		if (buff != null) {
			buff.detach();
		}
	}
}
