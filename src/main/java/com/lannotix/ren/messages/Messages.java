package com.lannotix.ren.messages;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Properties;

/**
 * The game's text, from messages.properties beside this class. A key is the class path below
 * com.lannotix.ren in lower case, then the key itself: items.dewvial.empty. A nested class uses its
 * binary name with '$' as '.', an enum constant looks up under its enum, and a class without the
 * key hands the lookup to its superclass.
 */
public class Messages {

	public static final String NO_TEXT_FOUND = "!!!NO TEXT FOUND!!!";

	private static final String ROOT = "com.lannotix.ren.";
	private static final String TAG = "GAME";

	private static final Properties strings = load();

	private static Properties load() {
		Properties p = new Properties();
		try (InputStream in = Messages.class.getResourceAsStream( "messages.properties" )) {
			if (in == null) {
				Log.w( TAG, "messages.properties is missing" );
			} else {
				p.load( new InputStreamReader( in, StandardCharsets.UTF_8 ) );
			}
		} catch (IOException e) {
			Log.w( TAG, "messages.properties could not be read", e );
		}
		return p;
	}

	public static String get( Object o, String key, Object... args ) {
		if (o instanceof Class) {
			return get( (Class<?>) o, key, args );
		}
		if (o instanceof Enum) {
			return get( ((Enum<?>) o).getDeclaringClass(), key, args );
		}
		return get( o == null ? null : o.getClass(), key, args );
	}

	public static String get( Class c, String key, Object... args ) {
		for (Class<?> cl = c; cl != null && cl != Object.class; cl = cl.getSuperclass()) {
			String value = strings.getProperty( path( cl ) + "." + key );
			if (value != null) {
				return format( value, args );
			}
		}
		String value = strings.getProperty( key );
		if (value != null) {
			return format( value, args );
		}
		Log.w( TAG, "no text for " + (c == null ? key : path( c ) + "." + key) );
		return NO_TEXT_FOUND;
	}

	private static String path( Class<?> c ) {
		String name = c.getName();
		if (name.startsWith( ROOT )) {
			name = name.substring( ROOT.length() );
		}
		return name.replace( '$', '.' ).toLowerCase( Locale.ENGLISH );
	}

	public static String format( String fmt, Object... args ) {
		if (args == null || args.length == 0) {
			return fmt;
		}
		try {
			return String.format( Locale.ENGLISH, fmt, args );
		} catch (IllegalFormatException e) {
			Log.w( TAG, "bad format \"" + fmt + "\"", e );
			return fmt;
		}
	}

	public static String titleCase( String s ) {
		if (s == null || s.isEmpty()) {
			return s;
		}
		return s.substring( 0, 1 ).toUpperCase( Locale.ENGLISH ) + s.substring( 1 );
	}
}
