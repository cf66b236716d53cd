package com.lannotix.ren.windows;

import com.lannotix.ren.actors.mobs.npcs.NPC;

/**
 * What a quest giver says.
 */
public class WndQuest extends WndMessage {

	public WndQuest( NPC questgiver, String text ) {
		super( text );
	}
}
