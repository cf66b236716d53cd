/*
 * Sets up a mob sprite from 32-by-32 cells of one texture; idle, run and attack loop on cell 0,
 * while death runs once through a short sequence of cells.
 */
package com.lannotix.ren.sprites.effects;

import com.watabou.noosa.MovieClip;
import com.watabou.noosa.TextureFilm;
import com.watabou.utils.Random;
import com.lannotix.ren.sprites.MobSprite;

public class WaveSprite extends MobSprite {

    public WaveSprite() {
        super();

        texture("发波.png");

        TextureFilm frames = new TextureFilm( texture, 32, 32 );

        idle = new MovieClip.Animation( 8, true );
        idle.frames( frames, 0 );

        run = idle.clone();
        attack = idle.clone();

        die = new MovieClip.Animation( 14, false );
        // Eight frames at 14 fps give a death lasting about 0.57 seconds, holding cells 0, 2 and 3
        // for two frames each.
        die.frames( frames, 0, 0, 2,2,3,3,4,5 );
        if (curAnim == null || curAnim != die) {

            play(idle, false);

        }

        // start the idle loop on a random frame
        curFrame = Random.Int(curAnim.frames.length);
    }

}
