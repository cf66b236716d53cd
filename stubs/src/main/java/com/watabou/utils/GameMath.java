// Stand-in for the engine's maths helpers; nothing is drawn here.
package com.watabou.utils;

public class GameMath {

	public static float gate( float min, float value, float max ) {
		if (value < min) {
			return min;
		}
		return Math.min( value, max );
	}
}
