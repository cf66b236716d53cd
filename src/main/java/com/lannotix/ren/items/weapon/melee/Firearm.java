package com.lannotix.ren.items.weapon.melee;

import com.lannotix.ren.items.weapon.melee.武器.武器;

public class Firearm extends 武器 {

	public int 射程;
	// Rounds a full magazine holds, and rounds left in it.
	public int 弹夹;
	public int 子弹;
}
