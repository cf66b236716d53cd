/*
 * An apple food worth 20.5 energy. Once the stack holds at least three and talent
 * u5c0au5c3cu83b7u52a0 has level 1 or more, it offers "制作". Crafting uses three apples to drop one
 * BloodyMary and adds to the talent's 预留 counter, which raises its level every 15 crafts up to
 * level 3.
 */
package com.lannotix.ren.items.food;

import com.watabou.noosa.audio.Sample;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actu5929u8d4b.Talent;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u5c0au5c3cu83b7u52a0;
import com.lannotix.ren.effects.CellEmitter;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.items.bags.Bag;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.utils.GLog;

import java.util.ArrayList;

public class Apple extends Food {

	{
		image = ItemSpriteSheet.苹果;
		energy = 20.5f;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		// Integer division makes this true only from three apples up. For example, a quantity of 2
		// gives 0, and a quantity of 5 gives 1.
		if(quantity/3> 0){
			Talent talent = Talent.查找已升级天赋(u5c0au5c3cu83b7u52a0.class);
			if(talent!=null && talent.lvl>=1){actions.add( "制作" );}
		}
		return actions;
	}
	@Override
	public void execute( Hero hero, String action) {
		super.execute( hero, action );
		// execute checks the count of three again before crafting.
		if( quantity / 3 > 0
				&& action.equals( "制作" ) ) {
			hero.spend( 1f );
			hero.ready = false;
			hero.sprite.operate( hero.pos );
			Bag b;
			// The three detach calls match the three-apple check, and b is assigned during the
			// first call and reused by the other two.
			this.detach( b = hero.belongings.backpack );
			this.detach( b );
			this.detach( b );
			new BloodyMary().doDrop( Dungeon.hero );
			Talent talent;
			// While the level is below 3, each craft adds one to 预留, and reaching 15 raises the
			// level and resets the counter. So going from level 1 to level 3 takes 30 crafts.
			if((talent = Talent.查找已升级天赋(u5c0au5c3cu83b7u52a0.class)) != null && talent.lvl < 3) {
					talent.预留++;
					if(talent.预留 >= 15) {
						talent.lvl++;
						talent.预留 = 0;
						Sample.INSTANCE.play( "snd_evoke.mp3", 1f );
						GLog.w( Messages.get( hero, "天赋升级" ) );
						CellEmitter.center( hero.pos ).start( Speck.factory( Speck.STAR, false ), 0f, 7 );
					}
			}
			Sample.INSTANCE.play( "snd_shatter.mp3", 1f );
		}}

	@Override
	public int price() {
		// Each apple is worth 2, so a stack of 6 is worth 12.
		return 2 * quantity;
	}
}
