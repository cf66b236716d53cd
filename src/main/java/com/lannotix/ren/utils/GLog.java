package com.lannotix.ren.utils;

import android.util.Log;

import com.lannotix.ren.messages.Messages;

/**
 * The game log, written to Android's log under the tag GAME. Positive, warning, negative and
 * highlighted lines carry a prefix.
 */
public class GLog {

	public static final String TAG = "GAME";

	public static void i( String text, Object... args ) {
		Log.i( TAG, Messages.format( text, args ) );
	}

	public static void p( String text, Object... args ) {
		Log.i( TAG, "++ " + Messages.format( text, args ) );
	}

	public static void w( String text, Object... args ) {
		Log.w( TAG, "** " + Messages.format( text, args ) );
	}

	public static void n( String text, Object... args ) {
		Log.w( TAG, "-- " + Messages.format( text, args ) );
	}

	public static void h( String text, Object... args ) {
		Log.i( TAG, "@@ " + Messages.format( text, args ) );
	}
}
