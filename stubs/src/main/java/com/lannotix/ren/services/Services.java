// Stand-in for the host's services: the analytics service here records nothing and sends nothing.
package com.lannotix.ren.services;

import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.mobs.Mob;

public class Services {

	public static Analytics analyticsService = new Analytics();

	public static class Analytics {

		public void trackBossBeaten( Hero hero, Mob boss ) {
		}
	}
}
