/*
 * Adds nothing of its own, so it behaves exactly like EnhancedWeapon.
 */
package com.lannotix.ren.items.weapon.melee.extended;

public class BasicEnhancedWeapon extends EnhancedWeapon {
}
