/*
 * A succubus-sprited mob with 80 HP, defence skill 25 and a fixed attack skill of 40, rolling
 * 22–30 damage and 0–10 armour.
 */
package com.lannotix.ren.actors.mobs;

import com.watabou.utils.Random;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.sprites.SuccubusSprite;

public class Succubus extends Mob {

    {
        spriteClass = SuccubusSprite.class;

        HT = HP = 80;
        defenseSkill = 25;

        EXP = 12;
        // Mob.die grants these 12 EXP only while the hero's level is at most 25.
        maxLvl = 25;
    }

    @Override
    public int attackSkill( Char target ) {
        return 40;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 22, 30 );
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange( 0, 10 );
    }
}
