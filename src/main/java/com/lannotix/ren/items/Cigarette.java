/*
 * A stackable consumable whose smoke action takes no game time. It releases a smoke screen at the
 * hero's cell, uses up one cigarette, grants 50 turns of Bless, removes Chill, and plays flame and
 * sound effects.
 */
package com.lannotix.ren.items;

import com.watabou.noosa.audio.Sample;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.blobs.Blob;
import com.lannotix.ren.actors.blobs.SmokeScreen;
import com.lannotix.ren.actors.buffs.Bless;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Chill;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.effects.particles.FlameParticle;
import com.lannotix.ren.scenes.GameScene;
import com.lannotix.ren.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Cigarette extends Item {
    {
        image = ItemSpriteSheet.香烟;
        stackable = true;
        defaultAction = AC_Active;
    }
    private static final String AC_Active = "吸";

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add(AC_Active);
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (action.equals(AC_Active)) {
                // spend(0f) makes smoking cost no game time.
                hero.spend(0f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                // The smoke screen is seeded with amount 1 at the hero's own cell.
                GameScene.add(Blob.seed(Dungeon.hero.pos, 1, SmokeScreen.class));
                detach(hero.belongings.backpack);
                Buff.affect(hero, Bless.class, 50f);
                Buff.detach( hero, Chill.class );
                hero.sprite.centerEmitter().start(FlameParticle.FACTORY, 30f, 10);
                Sample.INSTANCE.play("snd_burning.mp3", 1f);
        }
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
        // Value scales with the stack: 3 cigarettes give 12.
        return quantity * 4;
    }
}
