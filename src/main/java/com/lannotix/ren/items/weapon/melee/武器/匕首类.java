package com.lannotix.ren.items.weapon.melee.武器;

// The daggers' base.
public class 匕首类 extends 武器 {
}
