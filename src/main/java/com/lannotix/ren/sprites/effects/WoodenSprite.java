/*
 * Sets up a mob sprite from 16-by-16 cells of one texture, with idle, run and attack fixed on cell
 * 0 and a one-shot death that steps through cells 0 to 7.
 */
package com.lannotix.ren.sprites.effects;

import com.watabou.noosa.MovieClip;
import com.watabou.noosa.TextureFilm;
import com.watabou.utils.Random;
import com.lannotix.ren.sprites.MobSprite;

public class WoodenSprite extends MobSprite {

    public WoodenSprite() {
        super();

        texture("棺材.png");

        TextureFilm frames = new TextureFilm( texture, 16, 16 );

        idle = new MovieClip.Animation( 8, true );
        idle.frames( frames, 0 );

        run = idle.clone();
        attack = idle.clone();

        die = new MovieClip.Animation( 6, false );
        // Eight frames at 6 fps make the death take about 1.33 seconds.
        die.frames( frames, 0, 1,2,3,4,5,6,7 );
        if (curAnim == null || curAnim != die) {

            play(idle, false);

        }

        // start the idle loop on a random frame
        curFrame = Random.Int(curAnim.frames.length);
    }

}
