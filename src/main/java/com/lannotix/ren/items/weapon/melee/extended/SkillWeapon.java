/*
 * Adds a parry action, a 蒲扇-only toggle and a one-time tier reroll to StatWeapon. act runs 等级刷新
 * while the counter of that name is 0; the method saves tier into tier寄存, rerolls tier and
 * increments the counter so it runs only once.
 */
package com.lannotix.ren.items.weapon.melee.extended;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Weakness;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.items.weapon.melee.蒲扇;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.utils.GLog;

import java.util.ArrayList;

public class SkillWeapon extends StatWeapon {

    //等级刷新
    @Override
    public void act(Char hero) {
        if (等级刷新 == 0) {
            等级刷新();
        }
    }

    //格挡与神威开关
    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        // Only weapons with a nonzero 盾牌 offer the parry action, and execute checks 盾牌 again
        // before parrying.
        if (盾牌 != 0) {
            actions.add("格挡");
        }
        if (this instanceof 蒲扇) {
            actions.add("神威开关");
        }
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (action.equals("神威开关")) {
            hero.ready = false;
            // Spending zero time makes the toggle free, unlike the parry below, which costs one
            // turn.
            hero.spend(0f);
            hero.next();
            String key = "神威关闭";
            if (hero.神威开关 > 0) {
                hero.神威开关 = 0;
            } else {
                hero.神威开关 = 1;
                key = "神威开启";
            }
            GLog.w(Messages.get(this, key));
            Sample.INSTANCE.play("snd_burning.mp3", 1f);
        }

        if (action.equals("格挡") && 盾牌 != 0) {
            if (hero.belongings.weapon == this) {
                hero.ready = false;
                hero.spend(1f);
                hero.next();
                //判定
                if (hero.buff(Weakness.class) != null) {
                    // Weakness makes the parry fail and also clears any parry already running.
                    hero.招架中 = 0;
                    Sample.INSTANCE.play("snd_bones.mp3", 1f);
                    GLog.w(Messages.get(this, "格挡失败"));
                } else {
                    // An active parry is not restarted, so repeating the action while 招架中 is still
                    // positive keeps its current count.
                    if (hero.招架中 <= 0){
                        hero.招架中 = 3;
                    }
                    Sample.INSTANCE.play("snd_puff.mp3", 1f);
                    // A count of 1 or 2 means an earlier parry is still running; a fresh parry
                    // reads 3.
                    GLog.w(Messages.get(this, hero.招架中 > 0 && hero.招架中 < 3 ? "已经格挡" : "格挡成功"));
                }
            } else {
                Sample.INSTANCE.play("snd_bones.mp3", 1f);
                GLog.w(Messages.get(this, "没有装备"));
            }
		}
    }
    //等级刷新
    public void 等级刷新() {
        //保存原先的tier
        tier寄存 = this.tier;
        // The ceiling starts from the tier; tiers 1 to 5 each get a bonus that brings it to 9
        // before the +1.
        int randomTier = tier;
        //阶数越低上限加成越多，层数越浅上限越低
        if (this.tier == 1) {
            randomTier = randomTier + 8;
        }
        if (this.tier == 2) {
            randomTier = randomTier + 6;
        }
        if (this.tier == 3) {
            randomTier = randomTier + 4;
        }
        if (this.tier == 4) {
            randomTier = randomTier + 2;
        }
        if (this.tier == 5) {
            randomTier = randomTier + 0;
        }
        randomTier = randomTier + 1;
        // Shallower depth bands subtract more, and depths outside 1 to 26 subtract nothing; tier 1
        // at depth 3 gives 1+8+1-5 = 5, and tier 5 at depth 22 gives 5+0+1-1 = 5.
        if (Dungeon.depth <= 5 && Dungeon.depth > 0) randomTier = randomTier - 5;
        if (Dungeon.depth <= 10 && Dungeon.depth > 5) randomTier = randomTier - 4;
        if (Dungeon.depth <= 15 && Dungeon.depth > 10) randomTier = randomTier - 3;
        if (Dungeon.depth <= 20 && Dungeon.depth > 15) randomTier = randomTier - 2;
        if (Dungeon.depth <= 26 && Dungeon.depth > 20) randomTier = randomTier - 1;

        this.tier = Random.NormalIntRange(1,randomTier);
        等级刷新 = 等级刷新 + 1;
    }

    public SkillWeapon() {
    }

    //不设置默认属性的构造
    public SkillWeapon(int i) {
        super(0);
    }

}
