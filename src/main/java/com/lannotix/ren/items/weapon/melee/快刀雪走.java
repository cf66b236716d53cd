/*
 * Rolls several independent random effects on each hit: doubled damage, a short paralysis, or a
 * knockback along the line from attacker to defender. The instance initializer sets the base stats
 * and marks it unique. STRReq and max derive the strength need and top damage from tier and level.
 * Upgrades stop at level 10, and the price depends on the hero's level at the moment it is asked.
 */
package com.lannotix.ren.items.weapon.melee;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Paralysis;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.items.wands.WandOfBlastWave;
import com.lannotix.ren.items.weapon.melee.武器.武器;
import com.lannotix.ren.mechanics.Ballistica;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class 快刀雪走 extends 武器 {

    {
        image = ItemSpriteSheet.LG29;
        tier = 1;
        钢=1;
        铁=2;
        DLY=0.7375f;
        bones=false;
        等级刷新=1;
        unique = true;
    }

    /**
     * The requirement starts at tier*2+14, which is 16 at tier 1, and is shifted by the augment.
     * It then drops one point per triangular step of level: lvl 3 gives (sqrt(25)-1)/2 = 2, so an
     * unaugmented blade needs 14. Negative levels count as 0.
     */
    public int STRReq(int lvl){
        lvl = Math.max(0, lvl);
        int req = tier * 2 + 6 + 8;
        if (augment == Augment.DAMAGE) req++;
        if (augment == Augment.SPEED) req -= 2;
        return req - (int)(Math.sqrt(8 * lvl + 1) - 1)/2;
    }
    public boolean isUpgradable() {
        return level <10;
    }

        /**
         * Top damage is 9 plus 4 per level at tier 1, so level 2 gives 17.
         */
        @Override
        public int max(int lvl){
            return  (tier + 2) *3 +
                    (tier + 3)*lvl;
        }

            /**
             * Costs 40 while the hero is level 1 and 200 after that.
             */
            @Override
            public int price() {
                return Dungeon.hero.lvl == 1? 40 : 200;
            }
            /**
             * Each roll is independent, so several effects can land on one hit. Doubling, a 1-in-5
             * chance, changes the damage passed to the parent proc.
             */
            public int proc(Char attacker, Char defender, int damage) {
                if (Random.Int(5) == 0) {
                }
                if (Random.Int(5) == 0) {
                    damage *= 2;
                }
                if (Random.Int(5) == 0) {
                    defender.sprite.centerEmitter().start(Speck.factory(104, false), 0.3333333f, 5);
                    Buff.affect(defender, Paralysis.class, 1.5f);
                    Sample.INSTANCE.play("snd_explosion.mp3", 1f);
                }
                if (Random.Int(10) == 0) {
                    // The target cell mirrors the attacker across the defender, so the throw runs
                    // away from the attacker. A 1-in-10 roll throws 5 cells and a separate 1-in-12
                    // roll throws 2.
                    int pos = defender.pos + (defender.pos - attacker.pos);
                    Ballistica trajectory = new Ballistica(defender.pos, pos, 6);
                    WandOfBlastWave.throwChar(defender, trajectory, 5);
                    Sample.INSTANCE.play("snd_explosion.mp3", 1f);
                }
                if (Random.Int(12) == 0) {
                    int pos = defender.pos + (defender.pos - attacker.pos);
                    Ballistica trajectory = new Ballistica(defender.pos, pos, 6);
                    WandOfBlastWave.throwChar(defender, trajectory, 2);
                    Sample.INSTANCE.play("snd_explosion.mp3", 1f);
                }
            return super.proc(attacker, defender, damage);
        }
}
