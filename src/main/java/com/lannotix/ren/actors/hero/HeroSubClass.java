/*
 * Hero subclasses, each holding a message key from which title and desc look up localized text.
 * Saving and loading use the constant's name under "subClass", not its title, so renaming a
 * constant changes what older saves must contain.
 */
package com.lannotix.ren.actors.hero;

import com.watabou.utils.Bundle;
import com.lannotix.ren.messages.Messages;

public enum HeroSubClass {

	/**
	 * With a null title, desc builds the key "null_desc".
	 */
	NONE(null),

	GLADIATOR	("gladiator"),
	BERSERKER	("berserker"),
	WARLOCK		("warlock"),
	BATTLEMAGE("battlemage"),

	ASSASSIN	("assassin"),
	FREERUNNER	("freerunner"),
	SNIPER("sniper"),
	WARDEN("warden"),
	POLICE("police"),
	MUR("mur"),
	KAZEMAGIC("kazemagic"),
	PUNK("punk"),
	MUSASHI("musashi"),
	FUURAI("fuurai"),
	SUMIREKO("sumireko"),
	HUMANLE("humanle"),
	GENGETSU("gengetsu"),
	EDOTENSEI("edotensei");

	public String title;

	HeroSubClass( String title ) {
		this.title = title;
	}

	public String title() {
		return Messages.get(this, title);
	}
	
	public String desc() {
		// The description key is the title key plus "_desc", so both must exist in the messages.
		return Messages.get(this, title + "_desc");
	}

	private static final String SUBCLASS = "subClass";

	public void storeInBundle(Bundle bundle) {
		bundle.put( SUBCLASS, toString() );
	}

	/**
	 * The stored name must match a constant exactly, or valueOf throws IllegalArgumentException.
	 */
	public static HeroSubClass restoreInBundle(Bundle bundle) {
		return HeroSubClass.valueOf( bundle.data.optString(SUBCLASS) );
	}
}
