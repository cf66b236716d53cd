package com.lannotix.ren;

import com.lannotix.ren.items.Item;

import java.util.HashSet;

public class Badges {

	public enum Badge {
		MASTERY,
		ITEM_LEVEL_1,
		ITEM_LEVEL_2,
		ITEM_LEVEL_3,
		ITEM_LEVEL_4,
		BOSS_SLAIN_1,
		BOSS_SLAIN_2,
		BOSS_SLAIN_3,
		BOSS_SLAIN_4,
		BOSS_SLAIN_5
	}

	public static final HashSet<Badge> global = new HashSet<>();

	// Earned when the hero picks up the tome of mastery.
	public static void validateMastery() {
		global.add( Badge.MASTERY );
	}

	// One badge for each three known levels an item reaches, up to 12.
	public static void validateItemLevelAquired( Item item ) {
		if (!item.levelKnown) {
			return;
		}
		int level = Math.min( item.level() / 3, 4 );
		for (int i = 1; i <= level; i++) {
			global.add( Badge.valueOf( "ITEM_LEVEL_" + i ) );
		}
	}

	// One badge for each boss of the five regions, by the depth it falls at.
	public static void validateBossSlain() {
		int region = Math.min( (Dungeon.depth + 4) / 5, 5 );
		if (region >= 1) {
			global.add( Badge.valueOf( "BOSS_SLAIN_" + region ) );
		}
	}
}
