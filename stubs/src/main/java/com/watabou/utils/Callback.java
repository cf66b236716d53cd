// Stand-in for the engine's callback interface; nothing is drawn here.
package com.watabou.utils;

public interface Callback {

	void call();
}
