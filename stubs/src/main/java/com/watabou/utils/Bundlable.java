// Stand-in for the engine's saveable interface; nothing is drawn here.
package com.watabou.utils;

public interface Bundlable {

	void restoreFromBundle( Bundle bundle );

	void storeInBundle( Bundle bundle );
}
