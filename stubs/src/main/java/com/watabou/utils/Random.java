// Stand-in for the engine's random numbers, backed by java.util.Random; nothing is drawn here.
package com.watabou.utils;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Random {

	public static java.util.Random rand = new java.util.Random();

	public static float Float() {
		return rand.nextFloat();
	}

	public static float Float( float max ) {
		return rand.nextFloat() * max;
	}

	public static float Float( float min, float max ) {
		return min + rand.nextFloat() * (max - min);
	}

	// 0 to max - 1; 0 when max is 0 or less.
	public static int Int( int max ) {
		return max > 0 ? rand.nextInt( max ) : 0;
	}

	// min to max - 1.
	public static int Int( int min, int max ) {
		return min + Int( max - min );
	}

	// min to max, both included.
	public static int IntRange( int min, int max ) {
		return min + Int( max - min + 1 );
	}

	// min to max, both included: the mean of two rolls, an odd sum rounding either way at even odds.
	public static int NormalIntRange( int min, int max ) {
		int sum = IntRange( min, max ) + IntRange( min, max );
		return (sum + Int( 2 )) >> 1;
	}

	public static long Long() {
		return rand.nextLong();
	}

	public static <T> T element( T[] array ) {
		return array.length == 0 ? null : array[Int( array.length )];
	}

	public static <T> T element( Collection<T> collection ) {
		if (collection.isEmpty()) {
			return null;
		}
		Iterator<T> it = collection.iterator();
		for (int i = Int( collection.size() ); i > 0; i--) {
			it.next();
		}
		return it.next();
	}

	public static void shuffle( List<?> list ) {
		Collections.shuffle( list, rand );
	}

	// An index picked with the odds of its value; -1 when they are all 0.
	public static int chances( float[] chances ) {
		float sum = 0;
		for (float c : chances) {
			sum += c;
		}
		if (sum <= 0) {
			return -1;
		}
		float value = Float( sum );
		float acc = 0;
		for (int i = 0; i < chances.length; i++) {
			acc += chances[i];
			if (value < acc) {
				return i;
			}
		}
		for (int i = chances.length - 1; i >= 0; i--) {
			if (chances[i] > 0) {
				return i;
			}
		}
		return -1;
	}
}
