// Stand-in for the engine's random numbers, backed by java.util.Random; nothing is drawn here.
package com.watabou.utils;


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

	// min to max, both included.
	public static int IntRange( int min, int max ) {
		return min + Int( max - min + 1 );
	}

	// min to max, both included: the mean of two rolls, an odd sum rounding either way at even odds.
	public static int NormalIntRange( int min, int max ) {
		int sum = IntRange( min, max ) + IntRange( min, max );
		return (sum + Int( 2 )) >> 1;
	}

	public static <T> T element( T[] array ) {
		return array.length == 0 ? null : array[Int( array.length )];
	}
}
