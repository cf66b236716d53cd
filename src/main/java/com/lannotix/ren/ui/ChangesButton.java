/*
 * Provides an icon button sized to the notes icon: tapping opens the changes scene without a fade,
 * a long press flips the global test-mode flag, and a touch brightens the icon with a click sound
 * until release.
 */
package com.lannotix.ren.ui;

import com.watabou.noosa.Image;
import com.watabou.noosa.audio.Sample;
import com.watabou.noosa.ui.Button;
import com.lannotix.ren.ShatteredPixelDungeon;
import com.lannotix.ren.Statistics;
import com.lannotix.ren.scenes.ChangesScene;

public class ChangesButton extends Button {
	
	public Image image;
	
	{
		// This block reads image during instance initialization, so it depends on createChildren
		// having already assigned image from within the superclass constructor.
		width = image.width;
		height = image.height;
	}
	
	@Override
	public void createChildren() {
		super.createChildren();
		
		image = Icons.NOTES.get();
		add( image );
	}
	
	@Override
	public void layout() {
		super.layout();
		
		image.x = x;
		image.y = y;
	}
	
	@Override
	public void onClick() {
		ShatteredPixelDungeon.switchNoFade(ChangesScene.class );
	}
	
	// long press toggles test mode
	@Override
	public boolean onLongClick() {
		// Any nonzero value counts as on, so a value of 2 also becomes 0 here.
		if( Statistics.testmode != 0 ) {

			Statistics.testmode = 0;

		}else{

			Statistics.testmode=1;

		}
		return true;
	}
	
	@Override
	public void onTouchDown() {
		// Scaling all three colour channels by 1.5 brightens the icon while it is pressed;
		// onTouchUp restores it.
		image.bm = image.gm = image.rm = 1.5f;
		Sample.INSTANCE.play( "snd_click.mp3", 1 );
	}
	
	@Override
	public void onTouchUp() {
		image.resetColor();
	}
}
