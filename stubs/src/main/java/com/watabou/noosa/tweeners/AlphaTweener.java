// Stand-in for the engine's alpha tween: it sets the end alpha at once. Nothing is drawn here.
package com.watabou.noosa.tweeners;

import com.watabou.noosa.Visual;

public class AlphaTweener extends Tweener {

	public Visual image;

	private final float start;
	private final float delta;

	public AlphaTweener( Visual image, float alpha, float time ) {
		super( image, time );
		this.image = image;
		start = image.alpha();
		delta = alpha - start;
	}

	@Override
	protected void updateValues( float progress ) {
		image.alpha( start + delta * progress );
	}
}
