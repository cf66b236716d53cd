package com.lannotix.ren;

import com.lannotix.ren.actu5929u8d4b.Talent;
import com.lannotix.ren.ui.Window;
import com.lannotix.ren.windows.IconTitle;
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

	public static int 我说不给就是GAY;
	public static int 我说不给就是不给;
	public static float _222;
	public static int _777;
	public static IconTitle 或斤;
	public static Window 高玩;
	public static Object 嗨嗨嗨;
	public static Image im;

	public static int 宝贝升级啦;
	public static float 偏差值;
	public static int 循环值;
	public static int 谁要你;

	public static int 别了吧;

	public static void reset() {
		deepestFloor = 0;
		天赋点 = 0;
		天赋页码 = 0;
		天赋空位 = 0;
		当前天赋 = null;
		天赋已初始化 = 0;
		宝贝升级啦 = 0;
		别了吧 = 0;
	}
}
