/*
 * A single-use orb. Its use action costs one turn, removes the orb from the backpack with star and
 * sound effects, and passes 1 to Talent.天赋点增减.
 */
package com.lannotix.ren.items;

import com.watabou.noosa.audio.Sample;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actu5929u8d4b.Talent;
import com.lannotix.ren.effects.CellEmitter;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class TalentOrb extends Item {
    {
        defaultAction = AC_Use;
        image = ItemSpriteSheet.LG108;
        levelKnown = true;
        level=0;
        stackable = false;
        quantity = 1;
        unique = true;
        bones = false;
        stackable = true;
    }
    private static final String AC_Use = "使用";

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add(AC_Use);
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (action.equals(AC_Use)) {
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
                Sample.INSTANCE.play("snd_evoke.mp3", 1f);
                // The orb is detached before the talent call, so each use consumes it.
                detach(hero.belongings.backpack);
                CellEmitter.center(hero.pos).start( Speck.factory(Speck.STAR, false), 0f, 7 );
                Talent.天赋点增减(1);
        }
    }

    /**
     * Always identified and never upgradable.
     */
    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    /**
     * Sells for nothing.
     */
    @Override
    public int price() {
        return 0;
    }
}
