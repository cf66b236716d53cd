package com.lannotix.ren.windows;

import com.watabou.noosa.Image;

public class SympathyImageMaker {
    public SympathyImageMaker() {
    }
    /**
     * Sheet cells are 16 px, 16 per row. For example, index 17 is column 1, row 1, at (16, 16).
     */
    public Image sympathy(int i) {
        int extra = 0;
        if ( i != 0 )
        {
            extra = (int)( i / 16);
        }
            Image img = new Image("sympathy.png", 0 + ((i - extra * 16) * 16), 0 + (extra * 16),   16, 16);
        return img;
    }

}
