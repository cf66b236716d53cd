package com.lannotix.ren;

// The names of the sounds the game plays.
public class Assets {
	public static final String SND_BONES = "snd_bones.mp3";
	public static final String SND_DEWDROP = "snd_dewdrop.mp3";
	public static final String SND_DRINK = "snd_drink.mp3";
	public static final String SND_EVOKE = "snd_evoke.mp3";
	public static final String SND_MELD = "snd_meld.mp3";
}
