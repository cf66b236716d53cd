/*
 * A neutral buff that stays attached, never acting after its first turn.
 */
package com.lannotix.ren.actors.buffs;

public class u751fu8089u6807u8bb0 extends Buff {
}
