/*
 * Stacks, for each subclass given, a full-width button with its title above its description in
 * size 6; clicking one hides the window and hands that subclass to the tome.
 */
package com.lannotix.ren.windows;

import com.lannotix.ren.actors.hero.HeroSubClass;
import com.lannotix.ren.items.TomeOfMastery;
import com.lannotix.ren.scenes.PixelScene;
import com.lannotix.ren.ui.RedButton;
import com.lannotix.ren.ui.RenderedTextBlock;
import com.lannotix.ren.ui.Window;

/**
 * The tome's choice between two subclasses: a button with each one's title over its description.
 */
public class WndChooseWay extends Window {

	private static final int WIDTH = 120;
	private static final int BTN_HEIGHT = 18;

	public WndChooseWay( final TomeOfMastery tome, HeroSubClass... ways ) {
		super();
		float y = 0;
		for (final HeroSubClass way : ways) {
			RedButton btn = add( new RedButton( way.title() ) {
				@Override
				public void onClick() {
					hide();
					tome.choose( way );
				}
			} );
			btn.setRect( 0, y, WIDTH, BTN_HEIGHT );
			RenderedTextBlock desc = add( PixelScene.renderText( way.desc(), 6 ) );
			desc.y = btn.bottom() + 2;
			// Each way takes its button, a 2-pixel gap, the description and 4 more pixels: a
			// 12-high description puts the next button at 18 + 2 + 12 + 4 = 36, and with no ways
			// the height is 0.
			y = desc.y + desc.height() + 4;
		}
		resize( WIDTH, (int) y );
	}
}
