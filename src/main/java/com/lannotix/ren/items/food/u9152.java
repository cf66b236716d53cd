/*
 * Provides a drink whose actions, stacking, upgrade and eating effects depend on the hero's class,
 * subclass, a talent and the drink's level. actions offers an upgrade action to PUNK heroes and a
 * conversion action to BARTENDER heroes, and execute carries both out. The conversion swaps the
 * drink for a new item and feeds a talent's 预留 counter. The upgrade spends 10 精华 to replace a
 * level-0 drink with a level-1, non-stacking copy made by 新实例. Level also drives collect, which
 * never merges into an upgraded stack, and satisfy, which gives five times the hunger energy at
 * level 1.
 */
package com.lannotix.ren.items.food;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;
import com.lannotix.ren.Badges;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.buffs.Hunger;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.hero.HeroClass;
import com.lannotix.ren.actors.hero.HeroSubClass;
import com.lannotix.ren.actu5929u8d4b.Talent;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u5c0au5c3cu83b7u52a0;
import com.lannotix.ren.effects.CellEmitter;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.items.bags.Bag;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.ItemSprite;
import com.lannotix.ren.ui.QuickSlotButton;
import com.lannotix.ren.utils.GLog;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Drink item whose upgraded copies have level 1 and no longer stack, merge or upgrade again;
 * subclasses override 新实例 so that upgrading keeps their own type.
 */
public class u9152 extends Food {

    //升级后的酒的发光颜色
    public static final ItemSprite.Glowing GOLDEN = new ItemSprite.Glowing( 0xCCAA00, 1f );
    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        // The subclass and class checks read Dungeon.hero rather than the hero argument.
        if (Dungeon.hero.subClass== HeroSubClass.PUNK) {
            actions.add("升级");
        }
        if (Dungeon.hero.heroClass== HeroClass.BARTENDER) {
                actions.add("奥连吉卡乐");
        }
        return actions;
    }
    @Override
    public boolean collect( Bag container ) {
        ArrayList<Item> items = container.items;
        // A drink already in this container counts as collected without being added again.
        if (items.contains( this )) {
            return true;
        }
        for (Item item:items)
            if (item instanceof Bag) {
                Bag bag = (Bag)item;
                // A sub-bag that accepts the drink takes it instead, and the recursion runs the
                // same merge and capacity checks inside it.
                if (bag.grab( this )) {
                    return collect( bag );
                }
            }
        //只与第一件相同的物品合并，且仅当其未升级
        if (stackable)
            for (Item item:items)
                if (isSimilar( item )) {
                    // Only the first similar item is tried. If it is upgraded, the loop breaks and
                    // the drink takes a slot of its own, even when a later similar item has level
                    // 0.
                    if (item.level  == 0 ){
                        item.merge( this );
                        QuickSlotButton.refresh();
                        return true;
                    }
                    break;
                }
        // Capacity counts entries, so a separate stack needs a free slot; when the pack is full,
        // false is returned and the drink is not added.
        if (items.size() < container.size) {
            if (Dungeon.hero != null && Dungeon.hero.isAlive()) {
                Badges.validateItemLevelAquired( this );
            }
            items.add( this );
            Dungeon.quickslot.replacePlaceholder( this );
            QuickSlotButton.refresh();
            Collections.sort( items, itemComparator );
            return true;
        } else {
            GLog.n( Messages.get(Item.class, "pack_full", name()) );
            return false;
        }
    }

    @Override
    public void execute(Hero hero, String action){
        super.execute( hero, action );
        if (action.equals("奥连吉卡乐")){
            Talent talent = Talent.查找已升级天赋(u5c0au5c3cu83b7u52a0.class);
            // Each conversion adds 5 to 预留 while the talent is below level 3. The third conversion
            // reaches 15, raises lvl by one and resets 预留 to 0.
            if (talent != null && talent.lvl < 3) {
                talent.预留 += 5;
                if (talent.预留 >= 15) {
                    talent.lvl++;
                    talent.预留=0;
                    Sample.INSTANCE.play( "snd_evoke.mp3", 1f );
                    GLog.w(Messages.get(hero, "天赋升级"));
                    CellEmitter.center( hero.pos ).start( Speck.factory( Speck.STAR, false ), 0f, 7);
                }
            }
            hero.spend( 5f );
            hero.ready = false;
            hero.sprite.operate( hero.pos );


            // The swap happens whether or not the talent exists or is capped.
            detach(hero.belongings.backpack);
            Dungeon.level.drop(new u5965u8fdeu5409u5361u4e50(),hero.pos).sprite.drop();
            GLog.w(Messages.get(this, "调和成功"));
            Sample.INSTANCE.play( "snd_evoke.mp3", 1f );
            hero.sprite.emitter().start( Speck.factory( 4, false ), 0.2f, 3 );
        }
        //精华数量限制升级系统
        if(action.equals("升级")){
            // Time is spent even when the upgrade is refused below.
            hero.spend( 0.5f );
            hero.ready = false;
            hero.sprite.operate( hero.pos );
           if(hero.精华>=10) {
               // Upgraded drinks are refused, so a drink goes from level 0 to 1 once, for exactly
               // 10 精华.
               if (level == 0) {
                   hero.sprite.emitter().start( Speck.factory( 4, false ), 0.2f, 3 );
                   detach(hero.belongings.backpack);
                   // 新实例 keeps the subclass's type, and the copy is made non-stackable, unique and
                   // level-known before its level is raised.
                   Item item = 新实例();
                   item.stackable = false;
                   item.levelKnown = true;
                   item.unique = true;
                   item.bones = false;
                   item.level++;
                   Dungeon.level.drop(item, hero.pos).sprite.drop();
                   hero.精华 -= 10;
                   Sample.INSTANCE.play( "snd_evoke.mp3", 1f );
               } else {
                   GLog.w(Messages.get(this, "升级过了"));
                   Sample.INSTANCE.play( "snd_bones.mp3", 1f );
               }
           }else {
               Sample.INSTANCE.play( "snd_bones.mp3", 1f );
               GLog.w(Messages.get(this, "没有酒"));
           }
        }

        // An upgraded drink calls satisfy twice more on eating, and each of these calls is itself
        // scaled by level.
        if (action.equals(Food.AC_EAT)&&level!=0){
            satisfy(hero);
            satisfy(hero);

        }
    }

    @Override
    public ItemSprite.Glowing glowing() {
            return level!=0?GOLDEN:null;
    }



    @Override
    public boolean isUpgradable() {
                return (Dungeon.hero.subClass== HeroSubClass.PUNK)&&level==0;
    }
    @Override
    public void satisfy(Hero hero) {
        Talent talent = Talent.查找已升级天赋(u5c0au5c3cu83b7u52a0.class);
        // From talent level 2, each satisfy call has a 1-in-20 chance to add 1 to 4 to HTBoost,
        // and updateHT then recomputes HT.
        if (talent != null && talent .lvl >= 2) {
            if (Random.Int(20 )==0) {

                int htBoost = Random.Int(4)+1;
                Hero player = Dungeon.hero;
                player.sprite.showStatus(0x008000, Messages.get(player, "加血量", Integer.toString( htBoost ) ) );
                player.HTBoost += htBoost;
                hero.updateHT( true );

            }
        }
        // Example: energy 20 gives 100 hunger relief at level 1 and 20 at level 0.
        if(level!=0){
            Hunger hunger = hero.buff(  Hunger.class );
            hunger.satisfy(energy*5);
        }else {
            Hunger hunger = hero.buff(  Hunger.class );
            hunger.satisfy(energy);
        }

    }

    public u9152 新实例(){
        return new u9152();
    }
}
