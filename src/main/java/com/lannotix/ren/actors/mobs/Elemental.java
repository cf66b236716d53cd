/*
 * An elemental-sprited mob with 65 HP, defence skill 15 and a fixed attack skill of 25, rolling
 * 16–26 damage and 0–5 armour.
 */
package com.lannotix.ren.actors.mobs;

import com.watabou.utils.Random;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.sprites.ElementalSprite;

public class Elemental extends Mob {

    {
        spriteClass = ElementalSprite.class;

        HT = HP = 65;
        defenseSkill = 20;

        EXP = 10;
        // Mob.die grants these 10 EXP only while the hero's level is at most 20.
        maxLvl = 20;
    }

    @Override
    public int attackSkill( Char target ) {
        return 25;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 16, 26 );
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange( 0, 5 );
    }
}
