/*
 * A passive, neutral mob drawn with WoodenSprite. Its empty beckon override means calls that
 * summon it to a cell do nothing.
 */
package com.lannotix.ren.actors.effects;

import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.sprites.effects.WoodenSprite;

public class CoffinMob extends Mob {
    {
        spriteClass = WoodenSprite.class;

        state = PASSIVE;
        alignment = Alignment.NEUTRAL;
    }

    public CoffinMob() {
        super();
    }

    @Override
    public void beckon(int cell) {

    }
}
