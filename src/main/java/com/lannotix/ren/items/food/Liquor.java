/*
 * A u9152 drink worth 37.5 energy and priced at 100 each. Drinking it gives ArtifactRecharge,
 * removes Chill and restores a tenth of max HP.
 */
package com.lannotix.ren.items.food;

import com.lannotix.ren.actors.buffs.ArtifactRecharge;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Chill;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class Liquor extends u9152 {

	{
		image = ItemSpriteSheet.LG3;
		energy = 37.5f;
	}
	
	@Override
	public int price() {
		return 100 * quantity;
	}
	@Override
	public void satisfy( Hero hero ) {
		super.satisfy( hero );
		// left is assigned outright to 5, not added to any existing value.
		Buff.affect(hero, ArtifactRecharge.class).left = 5;
		Buff.detach(hero, Chill.class);//耐寒
		// Healing uses integer HT/10, capped at HT, so HT 40 restores 4.
		if(hero.HP<hero.HT) {hero.HP = Math.min(hero.HP+hero.HT/10, hero.HT);//HP回复
		hero.sprite.emitter().start( Speck.factory( Speck.HEALING, false ),0f,1);}
	}

	@Override
	public u9152 新实例() {
		return new Liquor();
	}
}
