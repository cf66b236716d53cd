/*
 * Adds a text label, size 9 unless given, and centres it on each layout; since text is length
 * times size over 2 wide, OK is 9 wide and sits 25.5 in from a 60-wide button's left.
 */
package com.lannotix.ren.ui;

import com.watabou.noosa.ui.Button;

/**
 * A button with a label.
 */
public class RedButton extends Button {

	public RenderedTextBlock text;

	public RedButton( String label ) {
		this( label, 9 );
	}

	public RedButton( String label, int size ) {
		super();
		text = add( new RenderedTextBlock( label, size ) );
	}

	@Override
	public void layout() {
		super.layout();
		text.x = x + (width - text.width()) / 2;
		text.y = y + (height - text.height()) / 2;
	}
}
