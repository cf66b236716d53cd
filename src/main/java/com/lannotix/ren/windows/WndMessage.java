/*
 * Insets the text by MARGIN and makes the window WIDTH wide and as tall as the text plus a margin
 * above and below, so one size-6 line gives 6 + 8 = 14.
 */
package com.lannotix.ren.windows;

import com.lannotix.ren.ui.RenderedTextBlock;
import com.lannotix.ren.ui.Window;

/**
 * A window showing a message.
 */
public class WndMessage extends Window {

	private static final int WIDTH		= 120;
	private static final int MARGIN		= 4;
	private static final int FONT_SIZE	= 6;

	public RenderedTextBlock text;

	public WndMessage( String text ) {
		super();
		this.text = add( new RenderedTextBlock( text, FONT_SIZE ) );
		this.text.x = MARGIN;
		this.text.y = MARGIN;
		resize( WIDTH, (int) this.text.height() + 2 * MARGIN );
	}
}
