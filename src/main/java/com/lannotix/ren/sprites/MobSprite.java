package com.lannotix.ren.sprites;

/**
 * A mob's sprite: it leaves the scene once its death has played.
 */
public class MobSprite extends CharSprite {

	@Override
	public void onComplete( Animation anim ) {
		super.onComplete( anim );
		if (anim == die) {
			killAndErase();
		}
	}

	public void fall() {
		killAndErase();
	}
}
