// Stand-in for the engine's camera: a shake is only recorded. Nothing is drawn here.
package com.watabou.noosa;

public class Camera {

	public static Camera main = new Camera();

	public float shakeMagnitude;
	public float shakeTime;

	public void shake( float magnitude, float duration ) {
		shakeMagnitude = magnitude;
		shakeTime = duration;
	}
}
