/*
 * Provides an elixir that, when applied, sets FireImbue on the hero to 50 and shows a burning
 * sound and flame particles. Its nested Recipe brews one elixir from one PotionOfLiquidFlame and
 * one PotionOfPurity at a cost of 4.
 */
package com.lannotix.ren.items.potions.elixirs;

import com.watabou.noosa.audio.Sample;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.FireImbue;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.effects.particles.FlameParticle;
import com.lannotix.ren.items.potions.PotionOfLiquidFlame;
import com.lannotix.ren.items.potions.PotionOfPurity;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class ElixirOfDragonsBlood extends Elixir {
    
    {
        image = ItemSpriteSheet.ELIXIR_DRAGON;
    }
    
    @Override
    public void apply( Hero hero ) {
	        // left is assigned rather than added to, so an existing FireImbue with more time
	        // remaining is cut down to 50.
	        Buff.affect(hero, FireImbue.class).left = 50f;
            Sample.INSTANCE.play( "snd_burning.mp3", 1f );
            hero.sprite.emitter().start( FlameParticle.FACTORY, 0, 10 );
    }



    @Override
    public int splashColor() {
        return 0xFFFF002A;
    }


    public static class Recipe extends com.lannotix.ren.items.Recipe.SimpleRecipe {

        {
            inputs =  new Class[]{PotionOfLiquidFlame.class, PotionOfPurity.class};
            inQuantity = new int[]{1, 1};

            cost = 4;

            output = ElixirOfDragonsBlood.class;
            outQuantity = 1;
        }

    }
}
