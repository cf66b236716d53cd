/*
 * A rat-sprited mob with 8 HP, defence skill 2 and a fixed attack skill of 8, rolling 1–4 damage
 * and 0–1 armour.
 */
package com.lannotix.ren.actors.mobs;

import com.watabou.utils.Random;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.sprites.RatSprite;

public class Rat extends Mob {

    {
        spriteClass = RatSprite.class;

        HT = HP = 8;
        defenseSkill = 2;

        EXP = 1;
        // Mob.die grants this 1 EXP only while the hero's level is at most 5.
        maxLvl = 5;
    }

    @Override
    public int attackSkill( Char target ) {
        return 8;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 1, 4 );
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange( 0, 1 );
    }
}
