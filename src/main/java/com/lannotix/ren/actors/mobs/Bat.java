/*
 * A bat-sprited mob with 30 HP, defence skill 15 and a fixed attack skill of 16, rolling 5–18
 * damage and 0–4 armour.
 */
package com.lannotix.ren.actors.mobs;

import com.watabou.utils.Random;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.sprites.BatSprite;

public class Bat extends Mob {

    {
        spriteClass = BatSprite.class;

        HT = HP = 30;
        defenseSkill = 15;

        EXP = 7;
        // Mob.die grants these 7 EXP only while the hero's level is at most 15.
        maxLvl = 15;
    }

    @Override
    public int attackSkill( Char target ) {
        return 16;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 5, 18 );
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange( 0, 4 );
    }
}
