/*
 * Keeps at most one image as a child, swapping out the previous one, and centres it in the button
 * on every layout.
 */
package com.lannotix.ren.ui;

import com.watabou.noosa.Image;
import com.watabou.noosa.ui.Button;

/**
 * A button showing an image, centred on it.
 */
public class IconButton extends Button {

	public Image icon;

	public IconButton( Image icon ) {
		super();
		icon( icon );
	}

	@Override
	public void layout() {
		super.layout();
		if (icon != null) {
			icon.x = x + (width - icon.width()) / 2;
			icon.y = y + (height - icon.height()) / 2;
		}
	}

	public void icon( Image icon ) {
		if (this.icon != null) {
			remove( this.icon );
		}
		this.icon = icon;
		if (icon != null) {
			add( icon );
			// Laying out at once centres the new image; a null image leaves the button empty and
			// skips the layout.
			layout();
		}
	}
}
