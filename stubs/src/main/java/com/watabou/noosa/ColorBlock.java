// Stand-in for the engine's block of colour: it keeps its size and colour. Nothing is drawn here.
package com.watabou.noosa;

public class ColorBlock extends Image {

	public ColorBlock( float w, float h, int color ) {
		size( w, h );
		hardlight( color );
	}

	public void size( float w, float h ) {
		width = w;
		height = h;
	}
}
