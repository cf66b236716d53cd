/*
 * Stretches an image from start to end: it sits at start, its width is the distance and its angle
 * the direction, e.g. from (0,0) to (3,4) the width is 5 and the angle about 53 degrees.
 */
package com.lannotix.ren.effects;

import com.watabou.noosa.Image;
import com.watabou.utils.PointF;

/**
 * A ray from one point to another, kept with its two ends.
 */
public class Beam extends Image {

	public final PointF start;
	public final PointF end;

	public Beam( PointF start, PointF end, Object asset ) {
		super( asset );
		this.start = start;
		this.end = end;
		x = start.x;
		y = start.y;
		width = (float) Math.hypot( end.x - start.x, end.y - start.y );
		angle = (float) Math.toDegrees( Math.atan2( end.y - start.y, end.x - start.x ) );
	}

	public static class LightRay extends Beam {

		public LightRay( PointF start, PointF end ) {
			// The same beam drawn with the ray.png asset.
			super( start, end, "ray.png" );
		}
	}
}
