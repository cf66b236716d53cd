package com.lannotix.ren.ui;

import com.watabou.noosa.Group;

/**
 * A window of the game's size width x height, shown while it is in the scene.
 */
public class Window extends Group {

	protected int width;
	protected int height;

	public void resize( int w, int h ) {
		width = w;
		height = h;
	}

	public void hide() {
		if (parent != null) {
			parent.erase( this );
		}
		destroy();
	}
}
