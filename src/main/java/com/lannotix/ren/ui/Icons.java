package com.lannotix.ren.ui;

import com.watabou.noosa.Image;

/**
 * The small pictures of icons.png, SIZE pixels a cell, in the order of the constants.
 */
public enum Icons {

	NOTES;

	private static final int SIZE = 16;

	public Image get() {
		return get( this );
	}

	public static Image get( Icons type ) {
		return new Image( "icons.png", type.ordinal() * SIZE, 0, SIZE, SIZE );
	}
}
