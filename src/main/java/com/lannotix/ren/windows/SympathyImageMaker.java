/*
 * Cuts icon i from sympathy.png as a 16x16 tile, reading sixteen icons per row; icon 18 is at x
 * 32, y 16.
 */
package com.lannotix.ren.windows;

import com.watabou.noosa.Image;

public class SympathyImageMaker {
    public SympathyImageMaker() {
    }
    public Image sympathy(int i) {
        int row = 0;
        if ( i != 0 )
        {
            row = i / 16;
        }
        return new Image("sympathy.png", (i - row * 16) * 16, row * 16, 16, 16);
    }

}
