/*
 * view picks an item's cell in items.png and tints it by its Glowing, which holds a colour split
 * into channels from 0 to 1. place sets the position from a cell, and drop uses the heap's cell.
 */
package com.lannotix.ren.sprites;

import com.watabou.noosa.MovieClip;
import com.lannotix.ren.items.Heap;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.tiles.DungeonTilemap;

/**
 * An item's picture: a SIZE-pixel cell of items.png, ItemSpriteSheet's numbers counted row by row.
 * A dropped item lands at once.
 */
public class ItemSprite extends MovieClip {

	private static final int SIZE = 16;
	private static final int COLUMNS = 16;

	public Heap heap;
	public int image;
	public Glowing glowing;

	public ItemSprite() {
		// The default sprite shows the SOMETHING image with no glow.
		this( ItemSpriteSheet.SOMETHING, null );
	}

	public ItemSprite( Item item ) {
		this( item.image(), item.glowing() );
	}

	public ItemSprite( int image, Glowing glowing ) {
		super();
		texture( "items.png" );
		view( image, glowing );
	}

	public ItemSprite view( Item item ) {
		return view( item.image(), item.glowing() );
	}

	public ItemSprite view( int image, Glowing glowing ) {
		this.image = image;
		this.glowing = glowing;
		// Image 35 is column 3, row 2: a frame at x 48, y 32, 16 pixels square.
		frame( (image % COLUMNS) * SIZE, (image / COLUMNS) * SIZE, SIZE, SIZE );
		// With no glow the colour is reset, so a reused sprite loses any earlier tint; otherwise
		// the glow colour is tinted in at half strength.
		if (glowing == null) {
			resetColor();
		} else {
			tint( glowing.red, glowing.green, glowing.blue, 0.5f );
		}
		return this;
	}

	public void place( int cell ) {
		point( DungeonTilemap.tileToWorld( cell ) );
	}

	public void drop() {
		// A sprite with no heap stays where it is.
		if (heap != null) {
			place( heap.pos );
		}
	}

	public void drop( int from ) {
		drop();
	}

	public static class Glowing {

		public static final Glowing WHITE = new Glowing( 0xFFFFFF, 0.6f );

		public int color;
		public float red;
		public float green;
		public float blue;
		public float period;

		public Glowing( int color, float period ) {
			this.color = color;
			// 0xFF8800 gives red 1, green 136/255 ≈ 0.53 and blue 0.
			red = ((color >> 16) & 0xFF) / 255f;
			green = ((color >> 8) & 0xFF) / 255f;
			blue = (color & 0xFF) / 255f;
			this.period = period;
		}
	}
}
