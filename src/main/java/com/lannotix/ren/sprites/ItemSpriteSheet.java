/*
 * Gives each item picture an int id. Ids 0 to 56 run without a gap, in the row-by-row order the
 * class note gives, and further ids sit in blocks that start at 1500, 1600, 1700 and 1800. Every
 * field is a static final int set to a literal, so each is a compile-time constant that Java
 * copies into the classes that use it; changing a value means rebuilding those classes too.
 */
package com.lannotix.ren.sprites;

/**
 * The pictures in items.png, numbered row by row. A new one goes at the end with the next number.
 */
public class ItemSpriteSheet {

	public static final int SOMETHING = 0;
	public static final int FOOD_HOLDER = 1;
	public static final int SEED_HOLDER = 2;
	public static final int SCROLL_HOLDER = 3;
	public static final int WEAPON_HOLDER = 4;
	public static final int ARMOR_HOLDER = 5;
	public static final int GOLD = 6;
	public static final int SMALL_RATION = 7;
	public static final int RATION = 8;
	public static final int MEAT = 9;
	public static final int DEWDROP = 10;
	public static final int VIAL = 11;
	public static final int MASTERY = 12;
	public static final int HEAL_BOMB = 13;
	public static final int ELIXIR_DRAGON = 14;
	public static final int DAGGER = 15;
	public static final int DIRK = 16;
	public static final int ASSASSINS_BLADE = 17;
	public static final int ROUND_SHIELD = 18;
	public static final int GREATSHIELD = 19;
	public static final int SHURIKEN = 20;
	/**
	 * The LG ids go up by one from 21 to 50 while the numbers in their names skip, so a name's
	 * number is not its id: LG3 is 21 and LG108 is 50.
	 */
	public static final int LG3 = 21;
	public static final int LG4 = 22;
	public static final int LG8 = 23;
	public static final int LG11 = 24;
	public static final int LG16 = 25;
	public static final int LG17 = 26;
	public static final int LG29 = 27;
	public static final int LG30 = 28;
	public static final int LG31 = 29;
	public static final int LG33 = 30;
	public static final int LG46 = 31;
	public static final int LG48 = 32;
	public static final int LG51 = 33;
	public static final int LG52 = 34;
	public static final int LG53 = 35;
	public static final int LG54 = 36;
	public static final int LG55 = 37;
	public static final int LG56 = 38;
	public static final int LG58 = 39;
	public static final int LG63 = 40;
	public static final int LG72 = 41;
	public static final int LG76 = 42;
	public static final int LG77 = 43;
	public static final int LG80 = 44;
	public static final int LG88 = 45;
	public static final int LG90 = 46;
	public static final int LG91 = 47;
	public static final int LG106 = 48;
	public static final int LG107 = 49;
	public static final int LG108 = 50;
	public static final int 奶茶 = 51;
	public static final int 左轮 = 52;
	public static final int 苹果 = 53;
	public static final int 酒保风衣 = 54;
	public static final int 酒袋 = 55;
	/**
	 * 香烟 ends the gapless run at 56, so under the class note's rule the next picture appended
	 * takes 57.
	 */
	public static final int 香烟 = 56;

	/**
	 * This block counts up by one from 1500, giving four ids from STEAK at 1500 to KNIFE at 1503.
	 */
	public static final int STEAK = 1500;
	public static final int WHISKY = 1501;
	public static final int 奥连吉卡乐 = 1502;
	public static final int KNIFE = 1503;

	public static final int 凝胶 = 1600;

	/**
	 * Seventeen ids, 1700 to 1716, with no gap between them.
	 */
	public static final int BOMB = 1700;
	public static final int POTION_HEALING = 1701;
	public static final int POTION_LIQFLAME = 1702;
	public static final int POTION_PURITY = 1703;
	public static final int WOOD_BLOCK = 1704;
	public static final int SPELL_BOOK = 1705;
	public static final int ARMOR_KIT = 1706;
	public static final int GOLD_GAUNTLETS = 1707;
	public static final int RANDOM_ITEM = 1708;
	public static final int THROWING_WEAPON = 1709;
	public static final int BLUEPRINT = 1710;
	public static final int TOOL = 1711;
	public static final int MATERIAL = 1712;
	public static final int DRINK = 1713;
	public static final int POTION_HOLDER = 1714;
	public static final int ARTIFACT_HOLDER = 1715;
	public static final int RING_HOLDER = 1716;

	/**
	 * This block holds 1800, 1801 and 1803 to 1808.
	 */
	public static final int SKELETON_KEY = 1800;
	public static final int BEACON = 1801;
	public static final int BULLET = 1803;
	public static final int GOLD_MEDAL = 1804;
	public static final int GUNPOWDER = 1805;
	public static final int SKULL = 1806;
	public static final int SEED_SORROWMOSS = 1807;
	public static final int ARMOR = 1808;
}
