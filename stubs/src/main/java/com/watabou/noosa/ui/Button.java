// Stand-in for the engine's button: no touch input here, the game calls onClick() itself. Nothing is drawn here.
package com.watabou.noosa.ui;

public class Button extends Component {

	public void onClick() {
	}

	public boolean onLongClick() {
		return false;
	}

	public void onTouchDown() {
	}

	public void onTouchUp() {
	}
}
