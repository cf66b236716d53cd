/*
 * A unique runestone that shows a light burst on the activated cell; if a character stands there,
 * it is blinded and crippled for 10 turns, then thrown away from the hero with power 2.
 */
package com.lannotix.ren.items.stones;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Blindness;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Cripple;
import com.lannotix.ren.effects.CellEmitter;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.items.wands.WandOfBlastWave;
import com.lannotix.ren.mechanics.Ballistica;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class 魔法卡 extends Runestone {

	{
		image = ItemSpriteSheet.LG77;
		
		unique = true;
	}
	
	@Override
	public void activate(int cell) {
		CellEmitter.get( cell ).start( Speck.factory( Speck.LIGHT, false ), 0.2f, 1 );

		Char ch = Actor.findChar( cell );
		if (ch != null) {
			Buff.affect( ch, Blindness.class, 10f);
			Buff.affect( ch, Cripple.class, 10f);
			Char hero = Dungeon.hero;
			// cell mirrored from the hero through the target, so it is thrown away from the hero
			int pos = ch.pos + ch.pos - hero.pos;
			// The path starts at the target and runs through the mirrored cell, so the push
			// follows the line from the hero to the target.
			WandOfBlastWave.throwChar(ch,
					new Ballistica(ch.pos, pos, 6),
					2);
		}
	}
}
