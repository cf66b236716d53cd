/*
 * A recipe tells whether a set of ingredients fits it and brews them into an output. SimpleRecipe
 * matches each ingredient by exact class against inputs, counts quantities against inQuantity, and
 * on brew uses up only what is needed before making a new output with outQuantity.
 */
package com.lannotix.ren.items;

import java.util.ArrayList;

public abstract class Recipe {

	public abstract boolean testIngredients( ArrayList<Item> ingredients );

	// The output, made from the ingredients and using them up; null if they do not fit.
	public abstract Item brew( ArrayList<Item> ingredients );

	// inQuantity[i] of inputs[i] each, and nothing else, make outQuantity of output.
	public static abstract class SimpleRecipe extends Recipe {

		protected Class<? extends Item>[] inputs;
		protected int[] inQuantity;

		protected int cost;

		protected Class<? extends Item> output;
		protected int outQuantity;

		@Override
		public boolean testIngredients( ArrayList<Item> ingredients ) {
			// Cloned, so the recipe's stored amounts are never changed.
			int[] needed = inQuantity.clone();
			for (Item ingredient : ingredients) {
				int i = inputIndex( ingredient );
				// Any ingredient of a class not listed, subclasses included, fails the whole test.
				if (i < 0) {
					return false;
				}
				needed[i] -= ingredient.quantity();
			}
			// Surplus is allowed: inputs {A, B} needing {2, 1} and given A×3, B×1 leave needed at
			// {-1, 0}, which passes; an empty list passes only if every amount needed is 0 or
			// less.
			for (int n : needed) {
				if (n > 0) {
					return false;
				}
			}
			return true;
		}

		private int inputIndex( Item ingredient ) {
			for (int i = 0; i < inputs.length; i++) {
				if (ingredient.getClass() == inputs[i]) {
					return i;
				}
			}
			return -1;
		}

		@Override
		public Item brew( ArrayList<Item> ingredients ) {
			if (!testIngredients( ingredients )) {
				return null;
			}
			int[] needed = inQuantity.clone();
			for (Item ingredient : ingredients) {
				int i = inputIndex( ingredient );
				// Takes only what is still needed, so in that example the A stack keeps 1 and
				// several entries of one class share the amount needed.
				int used = Math.min( needed[i], ingredient.quantity() );
				ingredient.quantity( ingredient.quantity() - used );
				needed[i] -= used;
			}
			try {
				// The output class needs a no-argument constructor, and its quantity is set
				// through the chaining setter.
				return output.getDeclaredConstructor().newInstance().quantity( outQuantity );
			} catch (Exception e) {
				throw new RuntimeException( e );
			}
		}
	}
}
