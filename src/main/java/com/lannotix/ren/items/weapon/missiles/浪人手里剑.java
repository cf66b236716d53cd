/*
 * Defines a thrown weapon that sells for 0 at any quantity, with fixed 4–6 damage and a strength
 * requirement of 10 at any level. On a samurai hero's hit, proc may activate a StoneOfBlink at the
 * target and removes any u65a9u51fb buff, then defers to the base missile handling, while
 * speedFactor scales delay by the strength shortfall.
 */
package com.lannotix.ren.items.weapon.missiles;

import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Invisibility;
import com.lannotix.ren.actors.buffs.flavourbuffs.u65a9u51fb;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.hero.HeroClass;
import com.lannotix.ren.items.armor.glyphs.Camouflage;
import com.lannotix.ren.items.rings.RingOfFuror;
import com.lannotix.ren.items.stones.StoneOfBlink;
import com.lannotix.ren.sprites.ItemSpriteSheet;

//飞镖
public class 浪人手里剑 extends MissileWeapon {

	{
		image = ItemSpriteSheet.LG88;

		钢 = 0;
		铁 = 0;
	}

	public 浪人手里剑(){
		super();
	}

	@Override
	public int STRReq(int lvl) {

		return 10;
	}

	@Override
	public int max(int lvl) {
		return 6;
	}

	@Override
	public int min(int lvl) {
		return 4;
	}

	@Override
	public int price() {
		return 0 * quantity;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage){
		if (attacker instanceof Hero &&((Hero) attacker).heroClass == HeroClass.SAMURAI) {
			boolean hide = attacker.buff(Invisibility.class) != null || attacker.buff(Camouflage.Camo.class) != null;
			if (hide) {
				new StoneOfBlink().activate(defender.pos);
			}

			// The u65a9u51fb buff is removed on any samurai hit with this weapon, hidden or not.
			Buff strikeBuff = attacker.buff(u65a9u51fb.class);
			if (strikeBuff != null){
				strikeBuff.detach();
			}

		}

		return super.proc(attacker, defender, damage);
	}

	@Override
	public float speedFactor(Char owner) {

		int encumbrance = 0;
		if (owner instanceof Hero){

			if (((Hero) owner).justMoved){
				// A hero who just moved throws with zero delay, so the Furor and strength
				// adjustments never apply.
				return 0;
			}

			//each point of strength below the requirement slows throwing
			encumbrance = STRReq(level) - ((Hero) owner).STR();
		}

		float delay = RingOfFuror.modifyAttackDelay(DLY * this.augment.delayFactor, owner);
		if (encumbrance > 0){
			// With 8 STR against the requirement of 10, encumbrance is 2 and the delay grows
			// 1.44x, while 10 or more STR adds no penalty.
			delay *= Math.pow(1.2, encumbrance);
		}
		return delay;


	}

}
