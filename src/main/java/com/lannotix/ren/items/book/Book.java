/*
 * A stackable item whose picture is given to its constructor.
 */
package com.lannotix.ren.items.book;

import com.lannotix.ren.items.Item;

public class Book extends Item {

	{
		stackable = true;
	}

	public Book( int image ) {
		this.image = image;
	}
}
