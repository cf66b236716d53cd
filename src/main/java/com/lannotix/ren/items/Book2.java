/*
 * A book that is used up when read. Reading costs three turns and grants experience. It also
 * advances the u56feu4e66u7ba1u7406u5458 talent while that talent is below level 3, and from level
 * 2 it may grant a buff. From talent level 3 a make action appears while the hero holds at least
 * five wood blocks; it spends those blocks and the book to drop a random wand. Both actions and
 * execute look up the talent and the wood blocks again on each call, so what is offered follows
 * the hero's current state.
 */
package com.lannotix.ren.items;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.buffs.ArtifactRecharge;
import com.lannotix.ren.actors.buffs.Bless;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.EarthImbue;
import com.lannotix.ren.actors.buffs.FireImbue;
import com.lannotix.ren.actors.buffs.Invisibility;
import com.lannotix.ren.actors.buffs.MagicImmune;
import com.lannotix.ren.actors.buffs.MagicalSight;
import com.lannotix.ren.actors.buffs.Recharging;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actu5929u8d4b.Talent;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u56feu4e66u7ba1u7406u5458;
import com.lannotix.ren.effects.CellEmitter;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.items.bags.Bag;
import com.lannotix.ren.items.materials.WoodBlock;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.CharSprite;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.utils.GLog;

import java.util.ArrayList;

public class Book2 extends Item {
    {
        defaultAction = AC_Read;
        image = ItemSpriteSheet.LG107;
        levelKnown = true;
        level=0;
        stackable = false;
        quantity = 1;
        unique = true;
        stackable = true;
        bones = false;
    }
    private static final String AC_Read = "阅读";

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add(AC_Read);
        Talent t = Talent.查找已升级天赋(u56feu4e66u7ba1u7406u5458.class);
        if (t != null && t.lvl >= 3) {
            WoodBlock woodBlock = Dungeon.hero.belongings.getItem(WoodBlock.class);
            // quantity / 5 > 0 holds only for five or more blocks: 4 gives 0 and 5 gives 1.
            if (woodBlock != null && woodBlock.quantity / 5 > 0) {
                actions.add(AC_Make);
            }
        }
        return actions;
    }

    private static final String AC_Make = "制作";
    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (action.equals(AC_Read)) {
            hero.spend(3f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            Sample.INSTANCE.play("snd_read.mp3", 1f);
            // The book is removed before any effect is applied, so each read uses up one copy.
            detach(hero.belongings.backpack);

            Talent t = Talent.查找已升级天赋(u56feu4e66u7ba1u7406u5458.class);
            // The counter only advances while the talent is below level 3, so at level 3 a read
            // gives only the buff and the experience.
            if (t != null && t.lvl < 3) {

                // every tenth read raises the talent by one level
                t.预留++;
                if (t.预留 >= 10) {
                    t.lvl++;
                    t.预留 = 0;
                    Sample.INSTANCE.play("snd_evoke.mp3", 1f);
                    GLog.w(Messages.get(hero,"天赋升级"));
                    CellEmitter.center(hero.pos).start(Speck.factory(Speck.STAR, false), 0f, 7);
                }
            }

            Talent t4 = Talent.查找已升级天赋(u56feu4e66u7ba1u7406u5458.class);
            // From level 2, a read also grants a buff. It is an imbue for 45.5 turns with a 1 in 5
            // chance. Otherwise it is artifact recharge for 10 with a 1 in 6 chance. Failing both,
            // it is a 20-turn buff picked by the rolls below.
            if (t4 != null && t4.lvl >= 2) {
                if (Random.Int(5) == 0) {
                    int imbue = Random.Int(2);
                    if (imbue == 0) {
                        Buff.affect(hero, FireImbue.class).left = 45.5f;
                    } else {
                        Buff.affect(hero, EarthImbue.class).left = 45.5f;
                    }
                }else if (Random.Int(6) == 0){
                    Buff.affect(hero, ArtifactRecharge.class).left = 10;
                } else {
                    Class buffCls = Recharging.class;

                    // Each later roll that succeeds overwrites the earlier choice, so the last
                    // success wins and MagicalSight beats all the others. Recharging stays only if
                    // all five rolls fail: (2/3)(4/5)(5/6)(8/9)(7/8) = 28/81, about 35%.
                    if (Random.Int(3) == 0) {
                        buffCls = Invisibility.class;
                    }
                    if (Random.Int(5) == 0) {
                        buffCls = MagicImmune.class;
                    }
                    if (Random.Int(6) == 0) {
                        buffCls = Bless.class;
                    }
                    if (Random.Int(9) == 0) {
                        buffCls = MagicImmune.class;
                    }
                    if (Random.Int(8) == 0) {
                        buffCls = MagicalSight.class;
                    }

                    Buff.affect(hero, buffCls, 20f);
                }
            }

            Talent t1 = Talent.查找已升级天赋(u56feu4e66u7ba1u7406u5458.class);
            // Random.Int(n) yields 0 to n-1, so the gain is 1 to 4 at talent level 2 or higher and
            // 1 to 2 otherwise.
            int exp = Random.Int( (t1 != null && t1.lvl >= 2) ? 4 : 2)+1;
            Dungeon.hero.sprite.showStatus( CharSprite.POSITIVE, Messages.get(this, "加经验", Integer.toString(exp)) );
            Dungeon.hero.earnExp( exp );
        }

        // This check runs for every action, including a read, but only the make branch uses it.
        // The five-block minimum is checked again here because the hero's stock may have changed
        // since the action list was built.
        WoodBlock woodBlock = Dungeon.hero.belongings.getItem(WoodBlock.class);
        if (woodBlock != null && woodBlock.quantity / 5 >0) {
            if (action.equals(AC_Make)) {
                hero.spend(1f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                Bag backpack = hero.belongings.backpack;
                // Five detach calls take the five blocks the check requires, and then the book
                // itself is removed.
                woodBlock.detach(backpack);
                woodBlock.detach(backpack);
                woodBlock.detach(backpack);
                woodBlock.detach(backpack);
                woodBlock.detach(backpack);
                detach(backpack);
                // A wand drawn from the generator's WAND category is dropped for the hero.
                Generator.random( Generator.Category.WAND ).doDrop( Dungeon.hero );
                CellEmitter.center(hero.pos).start( Speck.factory(Speck.STAR, false), 0f, 7 );
                Sample.INSTANCE.play( "snd_evoke.mp3", 1f );
            }
        }
    }

    /**
     * Always identified, never upgradable and priced at 0.
     */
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
}
