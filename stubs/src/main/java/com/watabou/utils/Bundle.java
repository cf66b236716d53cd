// Stand-in for the engine's save bundle, kept in an org.json object; nothing is drawn here.
package com.watabou.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Restoring an object whose class cannot be found or built throws a RuntimeException here, where
 * the engine's Bundle gives null for that object.
 */
public class Bundle {

	private static final String CLASS_NAME = "__className";

	public JSONObject data;

	public Bundle() {
		this( new JSONObject() );
	}

	public Bundle( JSONObject data ) {
		this.data = data == null ? new JSONObject() : data;
	}

	public boolean contains( String key ) {
		return !data.isNull( key );
	}

	public int getInt( String key ) {
		return data.optInt( key );
	}

	public float getFloat( String key ) {
		return (float) data.optDouble( key, 0 );
	}

	public boolean getBoolean( String key ) {
		return data.optBoolean( key );
	}

	public String getString( String key ) {
		return data.optString( key );
	}

	public <E extends Enum<E>> E getEnum( String key, Class<E> enumClass ) {
		String name = data.optString( key, null );
		if (name != null) {
			try {
				return Enum.valueOf( enumClass, name );
			} catch (IllegalArgumentException e) {
				// an unknown name falls back to the first constant
			}
		}
		return enumClass.getEnumConstants()[0];
	}

	public Bundlable get( String key ) {
		return restore( data.optJSONObject( key ) );
	}

	@SuppressWarnings("unchecked")
	public <T extends Bundlable> Collection<T> getCollection( String key ) {
		ArrayList<T> list = new ArrayList<>();
		JSONArray array = data.optJSONArray( key );
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				Bundlable b = restore( array.optJSONObject( i ) );
				if (b != null) {
					list.add( (T) b );
				}
			}
		}
		return list;
	}

	public void put( String key, int value ) {
		putValue( key, value );
	}

	public void put( String key, float value ) {
		putValue( key, (double) value );
	}

	public void put( String key, boolean value ) {
		putValue( key, value );
	}

	public void put( String key, String value ) {
		putValue( key, value );
	}

	public void put( String key, Enum<?> value ) {
		putValue( key, value == null ? null : value.name() );
	}

	public void put( String key, Bundlable object ) {
		putValue( key, object == null ? null : store( object ) );
	}

	public void put( String key, Collection<? extends Bundlable> collection ) {
		if (collection == null) {
			data.remove( key );
			return;
		}
		JSONArray json = new JSONArray();
		for (Bundlable object : collection) {
			if (object != null) {
				json.put( store( object ) );
			}
		}
		putValue( key, json );
	}

	private void putValue( String key, Object value ) {
		try {
			data.put( key, value );
		} catch (JSONException e) {
			throw new RuntimeException( e );
		}
	}

	private static JSONObject store( Bundlable object ) {
		Bundle bundle = new Bundle();
		bundle.putValue( CLASS_NAME, object.getClass().getName() );
		object.storeInBundle( bundle );
		return bundle.data;
	}

	private static Bundlable restore( JSONObject json ) {
		if (json == null || json.isNull( CLASS_NAME )) {
			return null;
		}
		try {
			Class<?> c = Class.forName( json.optString( CLASS_NAME ) );
			Constructor<?> ctor = c.getDeclaredConstructor();
			ctor.setAccessible( true );
			Bundlable object = (Bundlable) ctor.newInstance();
			object.restoreFromBundle( new Bundle( json ) );
			return object;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException( e );
		}
	}
}
