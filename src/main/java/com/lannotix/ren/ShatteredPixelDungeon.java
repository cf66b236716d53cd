/*
 * Android entry point: onCreate sets a CrashHandler as the default uncaught-exception handler,
 * starts a new game through Dungeon.init and opens GameScene.
 */
package com.lannotix.ren;

import android.os.Bundle;

import com.lannotix.ren.android.CrashHandler;
import com.lannotix.ren.scenes.GameScene;
import com.watabou.noosa.Game;
import com.watabou.noosa.Scene;

public class ShatteredPixelDungeon extends Game {

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		Thread.setDefaultUncaughtExceptionHandler( new CrashHandler( this ) );
		Dungeon.init();
		switchScene( GameScene.class );
	}

	/**
	 * Only forwards to switchScene.
	 */
	public static void switchNoFade( Class<? extends Scene> c ) {
		switchScene( c );
	}
}
