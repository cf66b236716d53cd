/*
 * Stacks an icon title 26 high, the description in size 6 two pixels under it, and a full-width,
 * 18-high button four pixels under that, then ends the window at the button's bottom. A 12-high
 * description runs from 28 to 40, so the button spans 44 to 62 and the window is 62 high.
 */
package com.lannotix.ren.windows;

import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.scenes.PixelScene;
import com.lannotix.ren.ui.RenderedTextBlock;
import com.lannotix.ren.ui.Window;
import com.watabou.noosa.Image;

/**
 * A talent's detail: its image, name and description, and the button that upgrades it.
 */
public class Wndashy extends Window {

	private static final int WIDTH = 120;

	public final String name;
	public final String desc;

	public Wndashy( Image image, String name, String desc, int index ) {
		super();
		this.name = name;
		this.desc = desc;

		IconTitle title = add( new IconTitle( image, name ) );
		title.setRect( 0, 0, WIDTH, 26 );

		RenderedTextBlock text = add( PixelScene.renderText( desc, 6 ) );
		text.y = title.bottom() + 2;

		WndashyButton btn = add( new WndashyButton( Messages.get( this, "升级" ), this, index ) );
		btn.setRect( 0, text.y + text.height() + 4, WIDTH, 18 );

		resize( WIDTH, (int) btn.bottom() );
	}
}
