package com.lannotix.ren.ui;

import com.lannotix.ren.actors.mobs.Mob;

/**
 * The boss whose health the bar shows, and whether the bar shows it bleeding.
 */
public class BossHealthBar {

	public static boolean bleeding;

	public static Mob boss;

	public static void assignBoss( Mob mob ) {
		if (mob != boss) {
			bleeding = false;
		}
		boss = mob;
	}
}
