/*
 * A rat with fixed low stats and a 0.8 chance to drop MysteryMeat. On death it may also drop the
 * quest item Skull. That item is written with its full name because the mob Skull lives in the
 * same package.
 */
package com.lannotix.ren.actors.mobs;

import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.items.food.MysteryMeat;
import com.lannotix.ren.sprites.Rat2Sprite;

public class StrongRat extends Mob {

    {
        spriteClass = Rat2Sprite.class;

        HT = 12;
        HP = HT;

        defenseSkill = 2;

        maxLvl = 5;

        loot = new MysteryMeat();
        lootChance = 0.8f;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 1, 7 );
    }
    @Override
    public int drRoll() {
        return Random.NormalIntRange( 0, 4 );
    }
    @Override
    public int attackSkill( Char target ) {
        return 6;
    }
    @Override
    public void die(Object o) {

        super.die(o);

        // There is a 1 in 19 chance, rolled after super.die, to drop the item at the death cell.
        if (Random.Int(19) == 0)Dungeon.level.drop(new com.lannotix.ren.items.quest.Skull(), pos).sprite.drop();
    }
}
