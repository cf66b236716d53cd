/*
 * Rolls five independent random effects before the parent proc: halved damage, doubled damage, a
 * paralysis, or one of two knockbacks. Top damage is 15 plus 4 per level at tier 4.
 */
package com.lannotix.ren.items.weapon.melee;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Paralysis;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.items.wands.WandOfBlastWave;
import com.lannotix.ren.items.weapon.melee.武器.武器;
import com.lannotix.ren.mechanics.Ballistica;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class 片刃 extends 武器 {

    {
        image = ItemSpriteSheet.LG11;
        tier = 4;
        钢=1;
        铁=2;
        DLY=0.8f;
    }

    @Override
    public int max(int lvl){
        return  3*(tier+1) +
                (tier + 0)*lvl;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {

        // Halving and doubling use separate 1-in-5 rolls with integer math. When both hit, odd
        // damage loses a point: 7 becomes 3 and then 6.
        if (Random.Int( 5 ) == 0) {
            damage /= 2;
        }
        if (Random.Int( 5 ) == 0) {
            damage *= 2;
        }
        // Paralysis lasts 1.5 and is shown with a particle burst centred on the defender.
        if (Random.Int(5) == 0) {
            defender.sprite.centerEmitter().start(Speck.factory(104, false), 0.3333333f, 5);
            Buff.affect(defender, Paralysis.class, 1.5f);
            Sample.INSTANCE.play("snd_explosion.mp3", 1f);
        }
        if (Random.Int(10) == 0) {
            // The knockback cell mirrors the attacker across the defender. The 1-in-10 throw goes
            // 5 cells and the 1-in-12 throw goes 2, and both can fire on the same hit.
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
