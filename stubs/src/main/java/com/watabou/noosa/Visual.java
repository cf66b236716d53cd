// Stand-in for the engine's visual: it keeps position, size, scale and colour. Nothing is drawn here.
package com.watabou.noosa;

import com.watabou.utils.PointF;

public class Visual extends Gizmo {

	public float x, y;
	public float width, height;

	public PointF scale = new PointF( 1, 1 );
	public PointF speed = new PointF();

	public float angle;

	public float rm, gm, bm, am;
	public float ra, ga, ba, aa;

	public Visual() {
		resetColor();
	}

	public float width() {
		return width * scale.x;
	}

	public float height() {
		return height * scale.y;
	}

	public Visual point( PointF p ) {
		x = p.x;
		y = p.y;
		return this;
	}

	public PointF center() {
		return new PointF( x + width() / 2, y + height() / 2 );
	}

	// Where v's corner goes for v to be centred on this visual.
	public PointF center( Visual v ) {
		PointF c = center();
		return new PointF( c.x - v.width() / 2, c.y - v.height() / 2 );
	}

	public void alpha( float a ) {
		am = a;
		aa = 0;
	}

	public float alpha() {
		return am + aa;
	}

	public void hardlight( int color ) {
		hardlight( ((color >> 16) & 0xFF) / 255f, ((color >> 8) & 0xFF) / 255f, (color & 0xFF) / 255f );
	}

	public void hardlight( float r, float g, float b ) {
		ra = ga = ba = 0;
		rm = r;
		gm = g;
		bm = b;
	}

	public void tint( float r, float g, float b, float strength ) {
		rm = gm = bm = 1f - strength;
		ra = r * strength;
		ga = g * strength;
		ba = b * strength;
	}

	public void resetColor() {
		rm = gm = bm = am = 1;
		ra = ga = ba = aa = 0;
	}
}
