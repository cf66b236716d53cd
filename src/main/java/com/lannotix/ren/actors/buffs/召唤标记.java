/*
 * A neutral buff that stays on until detached; it never acts again.
 */
package com.lannotix.ren.actors.buffs;

public class 召唤标记 extends Buff {
}
