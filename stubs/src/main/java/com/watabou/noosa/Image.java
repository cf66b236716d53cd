// Stand-in for the engine's image: it keeps the texture's name and the frame, loading nothing. Nothing is drawn here.
package com.watabou.noosa;

import android.graphics.RectF;

public class Image extends Visual {

	public Object texture;
	public RectF frame;

	public Image() {
	}

	public Image( Object tx ) {
		texture( tx );
	}

	public Image( Object tx, int left, int top, int width, int height ) {
		texture( tx );
		frame( left, top, width, height );
	}

	public void texture( Object tx ) {
		texture = tx;
	}

	public void frame( RectF f ) {
		frame = f;
		width = f.width();
		height = f.height();
	}

	public void frame( int left, int top, int w, int h ) {
		frame( new RectF( left, top, left + w, top + h ) );
	}
}
