/*
 * Provides a drink with energy 198 whose satisfy adds to the parent's effects: it sets FireImbue
 * to 30, removes Chill and heals a tenth of HT.
 */
package com.lannotix.ren.items.food;

import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Chill;
import com.lannotix.ren.actors.buffs.FireImbue;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class u9ec4u9152 extends u9152 {
    {
        image = ItemSpriteSheet.LG4;
        energy = 198;

    }
    @Override
    public int price() {
        return 84 * quantity;
    }
    @Override
    public void satisfy( Hero hero ) {
        super.satisfy( hero );
        Buff.affect( hero, FireImbue.class ).left = 30f;
        Buff.detach( hero, Chill.class );
        if (hero.HP < hero.HT) {
            // Example: HT 50 and HP 48 give min(48 + 5, 50) = 50. With HT below 10, the integer
            // division heals 0.
            hero.HP = Math.min(hero.HP + hero.HT / 10, hero.HT);
            hero.sprite.emitter().start(Speck.factory(Speck.HEALING, false), 0, 1);
        }
    }


    @Override
    public u9152 新实例(){
        return new u9ec4u9152();
    }
}
