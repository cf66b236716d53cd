/*
 * A passive, neutral mob drawn with TransparentSprite. Its empty beckon override means calls that
 * summon it to a cell do nothing.
 */
package com.lannotix.ren.actors.effects;

import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.sprites.effects.TransparentSprite;

public class TransparentMob extends Mob {
    {
        spriteClass = TransparentSprite.class;

        state = PASSIVE;
        alignment = Alignment.NEUTRAL;
    }

    public TransparentMob() {
        super();
    }

    @Override
    public void beckon(int cell) {

    }
}
