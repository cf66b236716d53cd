// Stand-in for the engine's scene, a plain group. Nothing is drawn here.
package com.watabou.noosa;

public class Scene extends Group {

	public void create() {
	}
}
