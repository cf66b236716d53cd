/*
 * An immovable, flying NPC that ignores damage and buffs. Talking to it turns it toward the hero
 * and opens a quest window. On the first talk it also passes three potions of purity to 投掷 aimed
 * at the hero's cell. The flag 预留2 picks both the message key and whether the gift is given.
 */
package com.lannotix.ren.actors.mobs.npcs;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.items.potions.PotionOfPurity;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.scenes.GameScene;
import com.lannotix.ren.windows.WndQuest;

public class REN extends NPC {
    {
        // Fully qualified because this class shares the simple name REN with the sprite class.
        spriteClass = com.lannotix.ren.sprites.REN.class;

        flying = true;

        properties.add(Property.IMMOVABLE);
    }

    public REN() {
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
        sprite.turnTo(pos, Dungeon.hero.pos);//npc转向向英雄所在位置
        String message = Messages.get(this, 预留2 > 0 ? "出发" : "药水");//说话
        GameScene.show(new WndQuest(this, message));
        // Setting 预留2 to 1 here means every later talk shows the 出发 text and gives nothing.
        if (预留2<=0) {
            预留2 = 1;
            Item item = new PotionOfPurity();
            item.quantity = 3;
            投掷(item,Dungeon.hero.pos);
        }

        return false;
    }
}
