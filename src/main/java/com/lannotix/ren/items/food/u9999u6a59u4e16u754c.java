/*
 * Provides a drink with energy 20 whose satisfy also runs satisfy on two randomly generated 酒品
 * drinks and calls Buff.prolong on the matching buff class with 99.99. 新实例 keeps this type through
 * upgrades.
 */
package com.lannotix.ren.items.food;

import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.items.Generator;
import com.lannotix.ren.sprites.ItemSpriteSheet;

import java.util.ArrayList;

//食用时额外随机饮用两杯酒品
public class u9999u6a59u4e16u754c extends u9152 {
    {
        image = ItemSpriteSheet.LG17;
        energy = 20;
        stackable = true;
    }
    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        // The action is removed after the parent adds it, so BARTENDER heroes cannot convert this
        // drink.
        actions.remove("奥连吉卡乐");
        return actions;

    }
    @Override
    public int price(){
        return 0*quantity;
    }



    @Override
    public void satisfy( Hero hero ) {
        super.satisfy( hero );
        ((Food)Generator.random( Generator.Category.酒品)).satisfy( hero );
        ((Food)Generator.random( Generator.Category.酒品)).satisfy( hero );
        Buff.prolong(hero, com.lannotix.ren.actors.buffs.u9999u6a59u4e16u754c.class, 99.99f);
    }


    @Override
    public u9152 新实例(){
        return new u9999u6a59u4e16u754c();
    }
}
