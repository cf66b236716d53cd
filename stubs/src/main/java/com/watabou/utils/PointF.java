// Stand-in for the engine's 2D point; nothing is drawn here.
package com.watabou.utils;

public class PointF {

	public float x;
	public float y;

	public PointF() {
	}

	public PointF( float x, float y ) {
		this.x = x;
		this.y = y;
	}

	public PointF( PointF p ) {
		this( p.x, p.y );
	}

	public PointF set( float x, float y ) {
		this.x = x;
		this.y = y;
		return this;
	}

	public PointF offset( float dx, float dy ) {
		x += dx;
		y += dy;
		return this;
	}

	public PointF polar( float angle, float length ) {
		x = (float) Math.cos( angle ) * length;
		y = (float) Math.sin( angle ) * length;
		return this;
	}
}
