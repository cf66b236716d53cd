/*
 * A Potion subtype that adds nothing of its own.
 */
package com.lannotix.ren.items.potions.elixirs;

import com.lannotix.ren.items.potions.Potion;

public class Elixir extends Potion {
}
