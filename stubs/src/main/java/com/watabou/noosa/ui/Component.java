// Stand-in for the engine's UI component: a group with a rectangle. Nothing is drawn here.
package com.watabou.noosa.ui;

import com.watabou.noosa.Group;
import com.watabou.utils.PointF;

public class Component extends Group {

	protected float x, y;
	protected float width, height;

	public Component() {
		createChildren();
	}

	public Component setRect( float x, float y, float width, float height ) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		layout();
		return this;
	}

	public Component setPos( float x, float y ) {
		this.x = x;
		this.y = y;
		layout();
		return this;
	}

	public float left() {
		return x;
	}

	public float top() {
		return y;
	}

	public float right() {
		return x + width;
	}

	public float bottom() {
		return y + height;
	}

	public float width() {
		return width;
	}

	public float height() {
		return height;
	}

	public PointF center() {
		return new PointF( x + width / 2, y + height / 2 );
	}

	public boolean inside( float x, float y ) {
		return x >= this.x && y >= this.y && x < this.x + width && y < this.y + height;
	}

	public void createChildren() {
	}

	public void layout() {
	}
}
