/*
 * A u9152 drink worth 37.5 energy. Drinking it removes Chill and restores a fifth of max HP. When
 * a Whisky is carried and u5c0au5c3cu83b7u52a0 is at level 3, it offers "制作", which trades one
 * Whisky and one BloodyMary for a u9999u6a59u4e16u754c.
 */
package com.lannotix.ren.items.food;

import com.watabou.noosa.audio.Sample;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Chill;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actu5929u8d4b.Talent;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u5c0au5c3cu83b7u52a0;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.items.bags.Bag;
import com.lannotix.ren.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class BloodyMary extends u9152 {

    {
        image = ItemSpriteSheet.LG16;
        energy = 37.5f;
    }
    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        // Crafting is offered only with a Whisky in the bags and u5c0au5c3cu83b7u52a0 at level 3.
        if( Dungeon.hero.belongings.getItem( Whisky.class ) != null ) {
            Talent talent = Talent.查找已升级天赋(u5c0au5c3cu83b7u52a0.class);
            if( talent != null && talent.lvl >= 3 ) {
                actions.add( "制作" );
            }
        }
        return actions;
    }
    @Override
    public void execute( Hero hero, String action) {
        super.execute( hero, action );
        Item whisky;
        // The Whisky is kept from the condition, so the very instance found is the one detached
        // below.
        if( (whisky = Dungeon.hero.belongings.getItem( Whisky.class )) != null
                && action .equals( "制作" ) ) {
            hero.spend( 1f );
            hero.ready = false;
            hero.sprite.operate( hero.pos );
            Bag b;
            // One Whisky and one BloodyMary are removed to make one u9999u6a59u4e16u754c.
            whisky.detach( b = hero.belongings.backpack );
            this.detach( b );
            new u9999u6a59u4e16u754c().doDrop( Dungeon.hero );
            Sample.INSTANCE.play( "snd_shatter.mp3", 1f );
        }}

    @Override
    public int price() {
        // Each unit is worth 8.
        return 8 * quantity;
    }

    @Override
    public void satisfy( Hero hero ) {
        super.satisfy( hero );
        // Chill is removed after the parent's satisfy has run.
        Buff.detach(hero, Chill.class);
        // Healing uses integer HT/5 and is capped at HT, and the effect plays only when HP was
        // below max. For example, HT 52 and HP 45 give min(45+10, 52) = 52.
        if(hero.HP<hero.HT) {hero.HP = Math.min(hero.HP+hero.HT/5, hero.HT);//HP回复
            hero.sprite.emitter().start( Speck.factory( Speck.HEALING, false ),0f,1);}
    }

    @Override
    public u9152 新实例() {
        return new BloodyMary();
    }
}
