// Stand-in for the engine's sound player: it loads and plays nothing.
package com.watabou.noosa.audio;

public class Sample {

	public static final Sample INSTANCE = new Sample();

	public long play( Object id ) {
		return play( id, 1, 1, 1 );
	}

	public long play( Object id, float volume ) {
		return play( id, volume, volume, 1 );
	}

	public long play( Object id, float leftVolume, float rightVolume, float pitch ) {
		return 0;
	}
}
