/*
 * A u9152 drink worth 256 energy and priced at 30 each. Drinking it removes Chill and Weakness and
 * restores a fifth of max HP.
 */
package com.lannotix.ren.items.food;

import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Chill;
import com.lannotix.ren.actors.buffs.Weakness;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class MilkTea extends u9152 {

    {
        image = ItemSpriteSheet.奶茶;
        energy = 256f;
    }

    @Override
    public int price() {
        return 30 * quantity;
    }
    @Override
    public void satisfy( Hero hero ) {
        super.satisfy( hero );
        Buff.detach(hero, Chill.class);
        Buff.detach(hero, Weakness.class);
        // Healing uses integer HT/5, capped at HT, so HT 30 at HP 20 becomes 26. The healing
        // effect plays only when HP was below max.
        if(hero.HP<hero.HT) {hero.HP = Math.min(hero.HP+hero.HT/5, hero.HT);//HP回复
        hero.sprite.emitter().start( Speck.factory( Speck.HEALING, false ),0f,1);}
    }

    @Override
    public u9152 新实例() {
        // This returns a new MilkTea of the same type.
        return new MilkTea();
    }
}
