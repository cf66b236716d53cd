/*
 * Each getter checks Game.instance first and then reads one boolean key through prefs(), which
 * fetches the "settings" preferences anew on every call.
 */
package com.lannotix.ren;

import android.content.Context;
import android.content.SharedPreferences;

import com.watabou.noosa.Game;

// The player's settings, kept in the activity's SharedPreferences.
public class SPDSettings {

	public static final String KEY_LANDSCAPE = "landscape";
	public static final String KEY_SYSTEM_FONT = "system_font";

	private static SharedPreferences prefs() {
		return Game.instance.getSharedPreferences( "settings", Context.MODE_PRIVATE );
	}

	/**
	 * Answers false before a Game instance exists, so prefs() is never reached with a null
	 * instance, and false for a key that was never stored.
	 */
	public static boolean landscape() {
		return Game.instance != null && prefs().getBoolean( KEY_LANDSCAPE, false );
	}

	public static boolean systemFont() {
		return Game.instance != null && prefs().getBoolean( KEY_SYSTEM_FONT, false );
	}
}
