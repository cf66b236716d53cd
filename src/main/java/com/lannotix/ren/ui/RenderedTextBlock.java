package com.lannotix.ren.ui;

import com.watabou.noosa.Visual;

/**
 * A line of text at a font size. Nothing is rendered: it keeps the text, and its width is that of
 * half-size-wide characters.
 */
public class RenderedTextBlock extends Visual {

	public String text;
	public int size;

	public RenderedTextBlock( String text, int size ) {
		this.size = size;
		text( text );
	}

	public void text( String text ) {
		this.text = text == null ? "" : text;
		width = this.text.length() * size / 2f;
		height = size;
	}
}
