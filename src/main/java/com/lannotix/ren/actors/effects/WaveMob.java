/*
 * A passive, neutral mob drawn with WaveSprite. Its empty beckon override means calls that summon
 * it to a cell do nothing.
 */
package com.lannotix.ren.actors.effects;

import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.sprites.effects.WaveSprite;

public class WaveMob extends Mob {
    {
        spriteClass = WaveSprite.class;

        state = PASSIVE;
        alignment = Alignment.NEUTRAL;
    }

    public WaveMob() {
        super();
    }

    @Override
    public void beckon(int cell) {

    }
}
