/*
 * A mob with 30 HP, defence skill 6 and a fixed attack skill of 14, rolling 4–10 damage and 0–4
 * armour, drawn by its own sprite class.
 */
package com.lannotix.ren.actors.mobs;

import com.watabou.utils.Random;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.sprites.u50f5u5c38Sprite;

public class u50f5u5c38 extends Mob {

    {
        spriteClass = u50f5u5c38Sprite.class;

        HT = HP = 30;
        defenseSkill = 6;

        EXP = 5;
        // Mob.die grants these 5 EXP only while the hero's level is at most 12.
        maxLvl = 12;
    }

    @Override
    public int attackSkill( Char target ) {
        return 14;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 4, 10 );
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange( 0, 4 );
    }
}
