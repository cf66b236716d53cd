/*
 * A base scene with a text factory and a helper that snaps visuals to whole pixels.
 */
package com.lannotix.ren.scenes;

import com.lannotix.ren.ui.RenderedTextBlock;
import com.watabou.noosa.Scene;
import com.watabou.noosa.Visual;

public class PixelScene extends Scene {

	public static RenderedTextBlock renderText( String text, int size ) {
		return new RenderedTextBlock( text, size );
	}

	// Puts the visual on whole pixels.
	public static void align( Visual v ) {
		// Float rounding: 2.5 becomes 3, and -2.5 becomes -2.
		v.x = Math.round( v.x );
		v.y = Math.round( v.y );
	}
}
