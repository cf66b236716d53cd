package com.lannotix.ren.effects;

import com.watabou.noosa.Image;
import com.watabou.noosa.particles.Emitter;

import java.util.HashMap;

/**
 * A small picture from specks.png, SIZE pixels a cell, picked by its type. Any type number is a
 * cell of the sheet; the named ones are those the game asks for by name.
 */
public class Speck extends Image {

	public static final int HEALING	= 0;
	public static final int STAR	= 1;
	public static final int LIGHT	= 2;
	public static final int UP		= 3;

	private static final int SIZE		= 7;
	private static final int COLUMNS	= 16;

	private static final HashMap<Integer, Emitter.Factory> factories = new HashMap<>();

	public int type;

	public Speck() {
		super( "specks.png" );
	}

	public void reset( int index, float x, float y, int type ) {
		revive();
		this.type = type;
		frame( (type % COLUMNS) * SIZE, (type / COLUMNS) * SIZE, SIZE, SIZE );
		this.x = x - SIZE / 2f;
		this.y = y - SIZE / 2f;
	}

	public static Emitter.Factory factory( int type ) {
		return factory( type, false );
	}

	public static Emitter.Factory factory( final int type, final boolean lightMode ) {
		Emitter.Factory factory = factories.get( type );
		if (factory == null) {
			factory = new Emitter.Factory() {
				@Override
				public void emit( Emitter emitter, int index, float x, float y ) {
					((Speck) emitter.recycle( Speck.class )).reset( index, x, y, type );
				}

				@Override
				public boolean lightMode() {
					return lightMode;
				}
			};
			factories.put( type, factory );
		}
		return factory;
	}
}
