package com.lannotix.ren.sprites;

/**
 * A mob's sprite: it dies once its death has played, and stays in its group.
 */
public class MobSprite extends CharSprite {

	@Override
	public void onComplete( Animation anim ) {
		super.onComplete( anim );
		if (anim == die) {
			kill();
		}
	}

	public void fall() {
		killAndErase();
	}
}
