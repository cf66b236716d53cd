/*
 * Places an optional icon at the left and a size-9 label GAP pixels after it, both centred
 * vertically; setting either one lays the title out again.
 */
package com.lannotix.ren.windows;

import com.watabou.noosa.Image;
import com.watabou.noosa.ui.Component;
import com.lannotix.ren.ui.RenderedTextBlock;

/**
 * An icon with a label to its right.
 */
public class IconTitle extends Component {

	private static final float GAP = 2;
	private static final int FONT_SIZE = 9;

	public Image icon;
	public RenderedTextBlock label;

	public IconTitle( Image icon, String label ) {
		super();
		icon( icon );
		label( label );
	}

	@Override
	public void createChildren() {
		// This runs from the superclass constructor, so label exists before the constructor's icon
		// and label calls lay it out.
		label = add( new RenderedTextBlock( "", FONT_SIZE ) );
	}

	@Override
	public void layout() {
		float labelX = x;
		if (icon != null) {
			icon.x = x;
			// In a 26-high title a 16-high icon sits 5 down and the label starts 18 right of x;
			// max keeps a taller child at the top rather than above it.
			icon.y = y + Math.max( 0, height - icon.height() ) / 2;
			labelX = icon.x + icon.width() + GAP;
		}
		label.x = labelX;
		label.y = y + Math.max( 0, height - label.height() ) / 2;
	}

	public void icon( Image icon ) {
		if (this.icon != null) {
			remove( this.icon );
		}
		this.icon = icon;
		if (icon != null) {
			add( icon );
		}
		layout();
	}

	public void label( String text ) {
		label.text( text );
		layout();
	}
}
