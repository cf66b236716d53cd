/*
 * Writes the negation of each element of a into result, allocating one of a's length when result
 * is null.
 */
package com.lannotix.ren.utils;

public class BArray {

	public static boolean[] not( boolean[] a, boolean[] result ) {
		if (result == null) {
			result = new boolean[a.length];
		}
		for (int i = 0; i < a.length; i++) {
			result[i] = !a[i];
		}
		return result;
	}
}
