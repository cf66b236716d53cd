package com.lannotix.ren.actors.buffs;

// Heals healingLeft over time: each turn percentHealPerTick of what is left plus flatHealPerTick.
public class Healing extends Buff {

	{
		type = buffType.POSITIVE;
	}

	public int healingLeft;
	public float percentHealPerTick;
	public int flatHealPerTick;

	@Override
	public boolean act() {
		int heal = Math.min( healingLeft, Math.round( healingLeft * percentHealPerTick ) + flatHealPerTick );
		heal = Math.max( heal, Math.min( healingLeft, 1 ) );
		target.HP = Math.min( target.HT, target.HP + heal );
		healingLeft -= heal;
		if (healingLeft <= 0) {
			detach();
		}
		spend( TICK );
		return true;
	}
}
