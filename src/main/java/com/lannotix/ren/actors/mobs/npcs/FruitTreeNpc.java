/*
 * An immovable, flying NPC that ignores damage and buffs and gives the hero apples when they
 * interact with it, a limited number of times. The remaining count lives in 对话刷新, which is written
 * to and read back from the bundle so the limit survives a reload.
 */
package com.lannotix.ren.actors.mobs.npcs;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.items.food.Apple;
import com.lannotix.ren.sprites.FruitTreeSprite;

public class FruitTreeNpc extends NPC {
    /**
     * Interactions that still give apples. It starts at 1, so a new tree gives one gift.
     */
    public int 对话刷新 = 1;
    {
        spriteClass = FruitTreeSprite.class;

        flying = true;

        properties.add(Property.IMMOVABLE);
    }

    public FruitTreeNpc() {
        super();
    }

    @Override
    public boolean act() {
        throwItem(); //丢弃物品
        return super.act();
    }

    @Override
    public int defenseSkill(Char enemy) {
        return 1000;//防御力为1000点
    }

    @Override
    public void damage(int dmg, Object src) {
    }//不能被伤害

    @Override
    public void add(Buff buff) {
    }//不能被添加BUFF

    @Override
    public boolean reset() {
        return true;
    }

    @Override
    public boolean interact() {
        if (对话刷新 > 0) {
            Item item = new Apple();
            // Random.Int(5) yields 0 to 4, so the stack holds 1 to 5 apples.
            item.quantity = Random.Int(5)+1;
            item.doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_meld.mp3", 1);
            对话刷新--;
        }
        return false;
    }

    private static final String RECHARGE	= "对话刷新";

    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle(bundle);
        // optInt returns 0 when the key is absent, so a save without this key gives no more
        // apples.
        对话刷新 = bundle.data.optInt( RECHARGE );
    }

    @Override
    public void storeInBundle( Bundle bundle ) {
        super.storeInBundle( bundle );
        bundle.put( RECHARGE, 对话刷新);
    }
}
