package com.lannotix.ren.effects.particles;

import com.watabou.noosa.Image;

/**
 * One square particle of a colour, with the time it has left to live.
 */
public class PixelParticle extends Image {

	public float left;
	public float lifespan;

	protected float size;

	public void reset( float x, float y, int color, float size, float lifespan ) {
		revive();
		this.x = x;
		this.y = y;
		color( color );
		size( size );
		this.left = this.lifespan = lifespan;
	}

	public void color( int color ) {
		hardlight( color );
	}

	public void size( float value ) {
		size = value;
		width = height = value;
	}
}
