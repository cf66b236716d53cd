// Stand-in for the engine's texture film: cells of a nominal 256-px-wide sheet, loading nothing. Nothing is drawn here.
package com.watabou.noosa;

import android.graphics.RectF;

public class TextureFilm {

	private static final int SHEET_WIDTH = 256;

	private final int cellWidth;
	private final int cellHeight;

	public TextureFilm( Object tx, int width, int height ) {
		cellWidth = width;
		cellHeight = height;
	}

	public RectF get( Object id ) {
		if (id instanceof Integer) {
			int cols = Math.max( 1, SHEET_WIDTH / cellWidth );
			int i = (Integer) id;
			float left = (i % cols) * cellWidth;
			float top = (i / cols) * cellHeight;
			return new RectF( left, top, left + cellWidth, top + cellHeight );
		}
		return new RectF( 0, 0, cellWidth, cellHeight );
	}
}
