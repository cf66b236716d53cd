/*
 * Brute is a mob that can heal and shield itself once, and grows stronger when badly hurt. Each
 * act has a 1-in-23 chance to try the drink ability, which spends the single charge in 预留 and only
 * fires if the skill check passes. The first time damage leaves it alive but under a quarter of
 * its health, it becomes enraged: it loses a turn, then rolls much higher damage. The enraged flag
 * is recomputed from HP on restore.
 */
package com.lannotix.ren.actors.mobs;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Adrenaline;
import com.lannotix.ren.actors.buffs.Barrier;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Chill;
import com.lannotix.ren.actors.buffs.Slow;
import com.lannotix.ren.actors.buffs.Speed;
import com.lannotix.ren.actors.buffs.Terror;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.items.Gold;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.BruteSprite;
import com.lannotix.ren.sprites.CharSprite;
import com.lannotix.ren.utils.GLog;

public class Brute extends Mob {

	{
		spriteClass = BruteSprite.class;
		// 预留 holds the charges for the drink ability in act, and each use takes one, so from this
		// starting value it can fire once.
		预留 = 1;
		HT = 40;
		HP = HT;
		defenseSkill = 15;

		EXP = 8;
		maxLvl = 15;

		loot = Gold.class;
		lootChance = 0.5f;

		enraged = false;

		immunities.add(Terror.class);
	}

	public boolean enraged;

	@Override
	public boolean act() {
		if (Random.Int(23) == 0) {
			if (过一个条件看看能不能释放技能_加敌人和视野审查()) {
				if (预留 > 0) {
					预留 = 预留 - 1;
					Sample.INSTANCE.play( "snd_drink.mp3", 1f);
					Buff.affect(this, Adrenaline.class, 20f);
					// The shield is HT/6 + 10, truncated to int: with HT 40 that is 6.67 + 10,
					// giving 16.
					Buff.affect( this, Barrier.class ).shielding=(int)(HT/6f + 10);
					if (HP < HT) {
						// The heal is half of HT, 20 here, clamped to HT afterwards, so a Brute at
						// 30 of 40 ends at 40.
						int hpToRestore = HT/2;
						HP += hpToRestore;
						sprite.emitter().start(Speck.factory(Speck.HEALING), 0f, 1);
						if (HP > HT) HP = HT;
					}

					GLog.n( Messages.get(getClass(), "喝酒") );
				}
			}
		}
		return super.act();
	}

	@Override
	public int attackSkill(Char target) {
		return 20;
	}

	@Override
	public void damage(int dmg, Object src) {
		super.damage(dmg, src);

		// Enrage happens once, and only while alive and under a quarter of HT, which means HP
		// below 10 for HT 40.
		if (HP > 0 && !enraged && HP < HT / 4){
			enraged = true;

			float speedMulti = 1.0f;
			if (buff(Slow.class) != null) {
				speedMulti = 0.5f;
			} else if (buff(Chill.class) != null) {
				speedMulti = buff(Chill.class).speedFactor();
			}
			if (buff( Speed.class ) != null) {
				speedMulti *= 2.0f;
			}
			// The lost turn costs one time unit divided by the speed factor: 2 when slowed, 0.5
			// when hasted, and 1 when both apply.
			time += 1 / speedMulti;
			if (Dungeon.level.heroFOV[pos]) {
				sprite.showStatus(CharSprite.NEGATIVE, Messages.get(this, "enraged"));
			}
		}
	}

	@Override
	public int damageRoll() {
		return enraged ? Random.NormalIntRange(15, 45) : Random.NormalIntRange(6, 26);
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 8);
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle(bundle);
		// The flag is derived from HP rather than stored, so a Brute saved below a quarter of its
		// health reloads enraged.
		enraged = (HP < HT / 4);
	}

}
