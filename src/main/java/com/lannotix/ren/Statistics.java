/*
 * Static state shared across the game; reset(), run by Dungeon.init, clears only part of it, so
 * testmode, add, 天赋等级, 天赋图标, 天赋窗口, im, 偏差值, 循环值 and 能量特效 keep their values into a new game.
 */
package com.lannotix.ren;

import com.lannotix.ren.actu5929u8d4b.Talent;
import com.lannotix.ren.ui.Window;
import com.watabou.noosa.Image;

// Game-wide counters and the state that the talent windows hand between each other.
public class Statistics {

	public static int deepestFloor;

	public static int 天赋点;
	public static int 天赋页码;
	public static int testmode;
	public static int add;

	public static int 天赋空位;
	public static Talent 当前天赋;
	public static int 天赋已初始化;

	public static int 天赋等级;
	public static int 天赋图标;
	public static Window 天赋窗口;
	public static Image im;

	public static int 升级特效;
	public static float 偏差值;
	public static int 循环值;
	public static int 能量特效;

	public static int 标记召唤;

	public static void reset() {
		// Dungeon.init raises this to 1 right after reset().
		deepestFloor = 0;
		天赋点 = 0;
		天赋页码 = 0;
		天赋空位 = 0;
		当前天赋 = null;
		天赋已初始化 = 0;
		升级特效 = 0;
		标记召唤 = 0;
	}
}
