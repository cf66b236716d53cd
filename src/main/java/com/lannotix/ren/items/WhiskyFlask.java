/*
 * A refillable flask that keeps whisky doses in a saved counter. The add action spends a turn and,
 * if the hero carries a Whisky item, removes one and adds a dose. Drinking spends a turn and, with
 * a dose left, restores HP to full, cleanses with a 1 in 3 chance and uses up the dose. When an
 * action finds nothing to do, it switches the default action to the other one, and status shows
 * the current dose count.
 */
package com.lannotix.ren.items;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.effects.particles.FlameParticle;
import com.lannotix.ren.items.food.Whisky;
import com.lannotix.ren.items.potions.exotic.PotionOfCleansing;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.utils.GLog;

import java.util.ArrayList;

public class WhiskyFlask extends Item {
    {
        stackable = false;
        bones = false;
        unique = true;
        defaultAction = AC_Drink;
        威士忌=0;
        image = ItemSpriteSheet.酒袋;
    }

    /**
     * Number of stored doses. It starts at 0 and only drops when it is above 0, so it never goes
     * negative. It is saved and restored under the WHISKY key.
     */
    public int 威士忌;
    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add(AC_Drink);
        actions.add(AC_add);
        actions.remove("\ud83d\udca3");
        return actions;
    }
    private static final String AC_add = "添加";
    private static final String AC_Drink = "饮用";
    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);

        if (action.equals(AC_add)) {

                hero.spend(1f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
            Item whisky = Dungeon.hero.belongings.getItem(Whisky.class);
            // With no Whisky carried, the turn is still spent and the default action returns to
            // drinking.
            if (whisky == null) {
                Sample.INSTANCE.play("snd_bones.mp3", 1f);
                GLog.w(Messages.get(this, "没有威士忌"));
                defaultAction = AC_Drink;
            }
            // The lookup is repeated; a Whisky that is found is detached from the backpack and
            // counted as one dose.
            whisky = Dungeon.hero.belongings.getItem(Whisky.class);
            if (whisky != null) {
                whisky.detach(hero.belongings.backpack);
                    威士忌++;
                    hero.sprite.centerEmitter().start(FlameParticle.FACTORY, 30f, 10);
                    Sample.INSTANCE.play("snd_burning.mp3", 1f);
                    GLog.w(Messages.get(this, "添加威士忌"));
                    }
            }else if (action.equals(AC_Drink)){
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);

            if (威士忌 == 0) {
                GLog.w(Messages.get(this, "空了"));
                Sample.INSTANCE.play("snd_bones.mp3", 1f);
                // An empty flask makes add the default action, so the next tap refills it.
                defaultAction = AC_add;
            }
            if (威士忌>0){
                GLog.w(Messages.get(this, "饮用"));
                // min(HT + HP, HT) equals HT for any HP of 0 or more. For example, HT 50 and HP 12
                // give min(62, 50) = 50, a full heal.
                hero.HP = Math.min( hero.HT + hero.HP, hero.HT);
                if (Random.Int(3) == 0) {
                    PotionOfCleansing.cleanse(hero);
                }
                威士忌--;
                Sample.INSTANCE.play("snd_drink.mp3", 1f);
        }}
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public int price() {
        return 0;
    }

    // region V记录
    private static final String WHISKY  ="威士忌";
    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put( WHISKY,威士忌 );
    }

    @Override
    public void restoreFromBundle(Bundle bundle){
        super.restoreFromBundle(bundle);
        威士忌=bundle.getInt(WHISKY);
    }
    // endregion

    @Override
    public String status () {
            // The dose count is shown as the item's status text, for example "3" for three doses.
            return Integer.toString(威士忌);
    }
}
