/*
 * A food worth 150 energy and priced at 15 each. After the normal satisfy, eating it applies
 * DamageReduction with 20 and shows a star burst.
 */
package com.lannotix.ren.items.food;

import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.DamageReduction;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class Chocolate extends Food{//巧克力

	{
		image = ItemSpriteSheet.LG48;
		energy = 150f;
	}
	
	@Override
	public int price() {
		return 15 * quantity;
	}
	@Override
	public void satisfy( Hero hero ) {
		
		super.satisfy( hero );

		Buff.affect(hero, DamageReduction.class, 20);

		hero.sprite.centerEmitter().start( Speck.factory( Speck.STAR, false ), 0f, 2 );
	}

}
