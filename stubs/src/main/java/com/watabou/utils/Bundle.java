// Stand-in for the engine's save bundle, kept in an org.json object; nothing is drawn here.
package com.watabou.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;

public class Bundle {

	private static final String CLASS_NAME = "__className";

	public JSONObject data;

	public Bundle() {
		this( new JSONObject() );
	}

	public Bundle( JSONObject data ) {
		this.data = data == null ? new JSONObject() : data;
	}

	public boolean isNull() {
		return data.length() == 0;
	}

	public boolean contains( String key ) {
		return !data.isNull( key );
	}

	public void remove( String key ) {
		data.remove( key );
	}

	public int getInt( String key ) {
		return data.optInt( key );
	}

	public long getLong( String key ) {
		return data.optLong( key );
	}

	public float getFloat( String key ) {
		return (float) data.optDouble( key, 0 );
	}

	public double getDouble( String key ) {
		return data.optDouble( key, 0 );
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

	public Bundle getBundle( String key ) {
		return new Bundle( data.optJSONObject( key ) );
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

	public int[] getIntArray( String key ) {
		JSONArray array = data.optJSONArray( key );
		if (array == null) {
			return null;
		}
		int[] result = new int[array.length()];
		for (int i = 0; i < result.length; i++) {
			result[i] = array.optInt( i );
		}
		return result;
	}

	public boolean[] getBooleanArray( String key ) {
		JSONArray array = data.optJSONArray( key );
		if (array == null) {
			return null;
		}
		boolean[] result = new boolean[array.length()];
		for (int i = 0; i < result.length; i++) {
			result[i] = array.optBoolean( i );
		}
		return result;
	}

	public float[] getFloatArray( String key ) {
		JSONArray array = data.optJSONArray( key );
		if (array == null) {
			return null;
		}
		float[] result = new float[array.length()];
		for (int i = 0; i < result.length; i++) {
			result[i] = (float) array.optDouble( i, 0 );
		}
		return result;
	}

	public String[] getStringArray( String key ) {
		JSONArray array = data.optJSONArray( key );
		if (array == null) {
			return null;
		}
		String[] result = new String[array.length()];
		for (int i = 0; i < result.length; i++) {
			result[i] = array.optString( i );
		}
		return result;
	}

	public void put( String key, int value ) {
		putValue( key, value );
	}

	public void put( String key, long value ) {
		putValue( key, value );
	}

	public void put( String key, float value ) {
		putValue( key, (double) value );
	}

	public void put( String key, double value ) {
		putValue( key, value );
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

	public void put( String key, Bundle bundle ) {
		putValue( key, bundle == null ? null : bundle.data );
	}

	public void put( String key, Bundlable object ) {
		putValue( key, object == null ? null : store( object ) );
	}

	public void put( String key, int[] array ) {
		if (array == null) {
			data.remove( key );
			return;
		}
		JSONArray json = new JSONArray();
		for (int v : array) {
			json.put( v );
		}
		putValue( key, json );
	}

	public void put( String key, boolean[] array ) {
		if (array == null) {
			data.remove( key );
			return;
		}
		JSONArray json = new JSONArray();
		for (boolean v : array) {
			json.put( v );
		}
		putValue( key, json );
	}

	public void put( String key, float[] array ) {
		if (array == null) {
			data.remove( key );
			return;
		}
		JSONArray json = new JSONArray();
		try {
			for (float v : array) {
				json.put( (double) v );
			}
		} catch (JSONException e) {
			throw new RuntimeException( e );
		}
		putValue( key, json );
	}

	public void put( String key, String[] array ) {
		if (array == null) {
			data.remove( key );
			return;
		}
		JSONArray json = new JSONArray();
		for (String v : array) {
			json.put( v );
		}
		putValue( key, json );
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
