/*
 * Builds a title and, 4 pixels under it, a 60 by 18 button that switches straight to GameScene,
 * both strings taken from Messages under this class.
 */
package com.lannotix.ren.scenes;

import com.lannotix.ren.ShatteredPixelDungeon;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.ui.RedButton;
import com.lannotix.ren.ui.RenderedTextBlock;

/**
 * The list of changes, with a button back to the game.
 */
public class ChangesScene extends PixelScene {

	public RenderedTextBlock title;
	public RedButton back;

	@Override
	public void create() {
		super.create();

		title = add( renderText( Messages.get( this, "title" ), 9 ) );

		back = add( new RedButton( Messages.get( this, "back" ) ) {
			@Override
			public void onClick() {
				ShatteredPixelDungeon.switchNoFade( GameScene.class );
			}
		} );
		// Placed from the title's measured height, so the title must be added first.
		back.setRect( 0, title.height + 4, 60, 18 );
	}
}
