// Stand-in for the engine's activity: it holds the scene, with no GL and no frame loop. Nothing is drawn here.
package com.watabou.noosa;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.Constructor;

public class Game extends Activity {

	public static Game instance;

	protected Scene scene;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		instance = this;
	}

	public static Scene scene() {
		return instance == null ? null : instance.scene;
	}

	public static void switchScene( Class<? extends Scene> c ) {
		if (instance == null) {
			throw new IllegalStateException( "no Game instance to hold the scene" );
		}
		Scene next;
		try {
			Constructor<? extends Scene> ctor = c.getDeclaredConstructor();
			ctor.setAccessible( true );
			next = ctor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException( e );
		}
		if (instance.scene != null) {
			instance.scene.destroy();
		}
		instance.scene = next;
		next.create();
	}
}
