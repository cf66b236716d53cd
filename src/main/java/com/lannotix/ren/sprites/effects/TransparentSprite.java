/*
 * Sets up a mob sprite from 16-by-16 cells of one texture, where idle, run and attack all show
 * cell 0 at 8 fps and death plays cell 0 twice.
 */
package com.lannotix.ren.sprites.effects;

import com.watabou.noosa.MovieClip;
import com.watabou.noosa.TextureFilm;
import com.watabou.utils.Random;
import com.lannotix.ren.sprites.MobSprite;

public class TransparentSprite extends MobSprite {

    public TransparentSprite() {
        super();

        texture("透明人间.png");

        TextureFilm frames = new TextureFilm( texture, 16, 16 );

        idle = new MovieClip.Animation( 8, true );
        idle.frames( frames, 0 );

        run = idle.clone();
        attack = idle.clone();

        die = new MovieClip.Animation( 8, false );
        // Two frames at 8 fps make the death last about a quarter second before it stops.
        die.frames( frames, 0,0 );
        if (curAnim == null || curAnim != die) {

            play(idle, false);

        }

        // start the idle loop on a random frame
        curFrame = Random.Int(curAnim.frames.length);
    }

}
