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

	@Override
	public PointF clone() {
		return new PointF( this );
	}

	public PointF scale( float f ) {
		x *= f;
		y *= f;
		return this;
	}

	public PointF set( float x, float y ) {
		this.x = x;
		this.y = y;
		return this;
	}

	public PointF set( PointF p ) {
		return set( p.x, p.y );
	}

	public PointF offset( float dx, float dy ) {
		x += dx;
		y += dy;
		return this;
	}

	public PointF offset( PointF p ) {
		return offset( p.x, p.y );
	}

	public PointF polar( float angle, float length ) {
		x = (float) Math.cos( angle ) * length;
		y = (float) Math.sin( angle ) * length;
		return this;
	}

	public float length() {
		return (float) Math.sqrt( x * x + y * y );
	}

	public static float distance( PointF a, PointF b ) {
		float dx = a.x - b.x;
		float dy = a.y - b.y;
		return (float) Math.sqrt( dx * dx + dy * dy );
	}

	public static float angle( PointF start, PointF end ) {
		return (float) Math.atan2( end.y - start.y, end.x - start.x );
	}
}
