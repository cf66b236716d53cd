// Stand-in for the engine's UI component: a group with a rectangle. Nothing is drawn here.
package com.watabou.noosa.ui;

import com.watabou.noosa.Group;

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

	public float bottom() {
		return y + height;
	}

	public float width() {
		return width;
	}

	public float height() {
		return height;
	}

	public void createChildren() {
	}

	public void layout() {
	}
}
