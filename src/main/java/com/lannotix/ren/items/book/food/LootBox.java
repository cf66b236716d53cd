/*
 * Opening this box takes it out of the backpack and drops a fixed set of rewards for the hero.
 * That set is a stack of 999 TalentOrbs, one fresh instance each of many item kinds, and an
 * identified Whisky. The box is a Book whose default action is OPEN, so the same string ties
 * actions() to execute().
 */
package com.lannotix.ren.items.book.food;

import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.items.ArmorKit;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.items.TomeOfMastery;
import com.lannotix.ren.items.book.Book;
import com.lannotix.ren.items.book.SpellBook;
import com.lannotix.ren.items.food.Whisky;
import com.lannotix.ren.items.TalentOrb;
import com.lannotix.ren.items.weapon.melee.GoldGauntlets;
import com.lannotix.ren.sprites.ItemSpriteSheet;

import java.util.ArrayList;

//戦利品ボックス
public class LootBox extends Book {
    /**
     * Making OPEN the default action means the box's primary action opens it.
     */
    public LootBox() {
        super(0);
        image = ItemSpriteSheet.LG58;
        defaultAction = OPEN;
    }

    /**
     * This one constant is both added to the action list and compared against in execute, so the
     * two must stay the same string.
     */
    private static final String OPEN	    = "OPEN";
    @Override//行動追加
    public ArrayList<String> actions(Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        actions.add(OPEN);
        return actions;
    }
    @Override//処理追加
    public void execute(Hero hero, String action) {
        // The parent handles its own actions first, and only then is OPEN checked.
        super.execute(hero, action);
        if (action.equals(OPEN)){
            // Opening spends 0 time, so it costs the hero no turn, though ready is still cleared
            // while the operate animation plays.
            hero.spend( 0f );
            hero.ready = false;
            hero.sprite.operate( hero.pos );
            // The box leaves the backpack before any reward drops.
            detach(hero.belongings.backpack); //消耗
            Item compensate;
            compensate =new TalentOrb();
            // The quantity is set before doDrop so that one drop carries the whole stack of 999.
            compensate.quantity=999;
            compensate.doDrop(hero);
            compensate =new ArmorKit();
            compensate.doDrop(hero);
            compensate =new TomeOfMastery();
            compensate.doDrop(hero);
            compensate =new GoldGauntlets();
            compensate.doDrop(hero);
            // Each remaining drop is a single new instance, reusing the same local for every item
            // in order.
            compensate =new RandomItem();
            compensate.doDrop(hero);
            compensate =new ThrowingWeapon();
            compensate.doDrop(hero);
            compensate =new FoodItem();
            compensate.doDrop(hero);
            compensate =new ScrollItem();
            compensate.doDrop(hero);
            compensate =new BlueprintItem();
            compensate.doDrop(hero);
            compensate =new ToolItem();
            compensate.doDrop(hero);
            compensate =new MaterialItem();
            compensate.doDrop(hero);
            compensate =new DrinkItem();
            compensate.doDrop(hero);
            compensate =new PotionItem();
            compensate.doDrop(hero);
            compensate =new SeedItem();
            compensate.doDrop(hero);
            compensate =new ArtifactItem();
            compensate.doDrop(hero);
            compensate =new RingItem();
            compensate.doDrop(hero);
            compensate =new WeaponItem();
            compensate.doDrop(hero);
            compensate =new ArmorItem();
            compensate.doDrop(hero);
            compensate =new SpellBook();
            compensate.doDrop(hero);
            compensate =new Whisky();
            // Only the Whisky is identified before it is dropped.
            compensate.identify();
            compensate.doDrop(hero);

        }
    }

}
