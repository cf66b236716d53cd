/*
 * Tier-4 weapon whose default action is 格挡 and which can be upgraded only while its level is below
 * the deepest floor reached. Each hit makes two separate 1 in 5 rolls to slow the defender for 10
 * turns, playing an explosion sound on each success, before the parent proc runs.
 */
package com.lannotix.ren.items.weapon.melee;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;
import com.lannotix.ren.Statistics;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Slow;
import com.lannotix.ren.items.weapon.melee.武器.武器;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class 二天一流交通棒 extends 武器 {

	{
		image = ItemSpriteSheet.LG51;
		
		tier = 4;
		DLY = 0.675F;
		等级刷新 = 1;
		bones = false;
		盾牌 = 1;
		defaultAction = "格挡";
	}

	@Override
	public boolean isUpgradable() {
		return level< Statistics.deepestFloor;
	}

	@Override
	public int proc( Char attacker, Char defender, int damage ) {
		if (Random.Int(5) == 0) {
			Buff.affect(defender, Slow.class, 10.0f);
			Sample.INSTANCE.play( "snd_explosion.mp3", 1.0f );
		}
		// This second roll is independent of the first, so both succeed 1 time in 25 and at least
		// one succeeds 9 times in 25.
		if (Random.Int(5) == 0) {
			Buff.affect(defender, Slow.class, 10.0f);
			Sample.INSTANCE.play( "snd_explosion.mp3", 1.0f );
		}

		return super.proc(attacker, defender, damage);
	}
}
