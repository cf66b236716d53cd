package com.lannotix.ren.actors.buffs;

// Hurts its target each turn by half of what is left, until nothing is.
public class Bleeding extends Buff {

	{
		type = buffType.NEGATIVE;
	}

	public float level;

	public void set( float level ) {
		this.level = Math.max( this.level, level );
	}

	@Override
	public boolean act() {
		int damage = (int) Math.ceil( level / 2 );
		if (target.isAlive() && damage > 0) {
			target.damage( damage, this );
			level -= damage;
		}
		if (level <= 0) {
			detach();
		}
		spend( TICK );
		return true;
	}
}
