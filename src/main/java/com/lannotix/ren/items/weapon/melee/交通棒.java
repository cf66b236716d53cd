/*
 * Tier-2 weapon whose default action is 格挡. Each hit has a 1 in 5 chance to slow the defender for
 * 10 turns with an explosion sound, and the parent proc then gives the final damage.
 */
package com.lannotix.ren.items.weapon.melee;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Slow;
import com.lannotix.ren.items.weapon.melee.武器.武器;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class 交通棒 extends 武器 {

	{
		image = ItemSpriteSheet.LG46;
		
		tier = 2;
		DLY = 0.9875F;
		盾牌 = 1;
		defaultAction = "格挡";
	}

	@Override
	public int proc( Char attacker, Char defender, int damage ) {
		if (Random.Int(5) == 0) {
			Buff.affect(defender, Slow.class, 10.0f);
			Sample.INSTANCE.play( "snd_explosion.mp3", 1.0f );
		}
		return super.proc(attacker, defender, damage);
	}
}
