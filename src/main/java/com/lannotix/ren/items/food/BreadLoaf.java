/*
 * A bread food worth 120 energy. While a Knife and ChargrilledMeat are carried, "制作" uses one meat
 * and one loaf to drop rations. Talent u5907u7528u5e72u7cae adds one SmallRation from level 2 and
 * rises a level every 5 crafts up to 3. At level 3, each craft also launches the loaf through 放技能
 * at every enemy within distance 2. 放技能 places a TransparentMob on a cell chosen near the hero and
 * flies a MissileSprite from it to the target.
 */
package com.lannotix.ren.items.food;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Callback;
import com.watabou.utils.PointF;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.effects.TransparentMob;
import com.lannotix.ren.actu5929u8d4b.Talent;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u5907u7528u5e72u7cae;
import com.lannotix.ren.effects.CellEmitter;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.items.bags.Bag;
import com.lannotix.ren.items.tools.Knife;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.sprites.MissileSprite;
import com.lannotix.ren.utils.GLog;

import java.util.ArrayList;

public class BreadLoaf extends Food {
	{
		image = ItemSpriteSheet.LG106;
		energy = 120f;
	}
	/**
	 * Launches the item as a missile from a TransparentMob near the hero toward the target.
	 */
	public static void 放技能( final Item item,final Char target){
		// Earlier pairings are cleared before 记录弹道特效怪 records the new mob and target.
		Hero.清除弹道特效怪();
		// The callback passed to reset has an empty body.
		final Callback 回调 = new Callback() {
			@Override
			public void call() {
			}
		};
		int pos = Dungeon.hero.pos;
		int cell = Dungeon.level.randomRespawnCell(pos, 1);
		final Char 无形 =new TransparentMob();
		无形.特效(cell);
		无形.特效消失();
		// The missile sprite is recycled from the mob sprite's parent, and its start point is the
		// center of the mob sprite.
		MissileSprite sprite = (MissileSprite)无形.sprite.parent.recycle( MissileSprite.class );
		PointF from = 无形.sprite.center( sprite );
		Hero.记录弹道特效怪(无形,target);
		sprite.reset(
				from,
				target.sprite.center( sprite ),
				item,
				回调 );
	}


	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		if( Dungeon.hero.belongings.getItem( Knife.class )!=null &&
				Dungeon.hero.belongings.getItem( ChargrilledMeat.class )!=null ) {
			actions.add( "制作" );
		}
		return actions;
	}
	@Override
	public void execute( Hero hero, String action) {
		super.execute( hero, action );
		// The Knife only has to be carried, and it is never detached.
		if( Dungeon.hero.belongings.getItem( Knife.class )!=null ) {
			Item meat;
			if( (meat = Dungeon.hero.belongings.getItem( ChargrilledMeat.class )) != null
					&& action.equals( "制作" ) ) {
				hero.spend( 1f );
				hero.ready = false;
				hero.sprite.operate( hero.pos );
				Bag b;
				// One meat and then one loaf are detached from the backpack.
				meat.detach( b = hero.belongings.backpack );
				this.detach( b );
				Talent talent;
				// From talent level 2, one extra SmallRation drops.
				if( (talent = Talent.查找已升级天赋(u5907u7528u5e72u7cae.class)) != null && talent.lvl >= 2 ) {new SmallRation().doDrop( Dungeon.hero );}
				// Under challenge 1 a single Food drops, and otherwise two SmallRations drop. So
				// level 2 without the challenge gives 3 SmallRations, and with it gives 1
				// SmallRation and 1 Food.
				if (Dungeon.isChallenged(1)) new Food().doDrop( Dungeon.hero );
				else {
					new SmallRation().doDrop( Dungeon.hero );
					new SmallRation().doDrop( Dungeon.hero );
				}
				// Each craft adds one to 预留 while the level is below 3, and 5 raises the level and
				// resets it.
				if((talent = Talent.查找已升级天赋(u5907u7528u5e72u7cae.class))!= null && talent.lvl < 3) {
					talent.预留++;
					if(talent.预留 >= 5) {
						talent.lvl++;
						talent.预留 = 0;
						Sample.INSTANCE.play( "snd_evoke.mp3", 1f );
						GLog.w( Messages.get( hero, "天赋升级" ) );
						CellEmitter.center( hero.pos ).start( Speck.factory( Speck.STAR, false ), 0f, 7 );
					}
				}
				Sample.INSTANCE.play( "snd_burning.mp3", 1f );
				// The talent is fetched again after any level-up, so the craft that reaches level
				// 3 already fires.
				if( (talent = Talent.查找已升级天赋(u5907u7528u5e72u7cae.class)) != null && talent.lvl >= 3 ) {
					// Every map cell is scanned, and only cells above 0 within distance 2 of the
					// hero that hold an ENEMY get a missile.
					for(int c=0;c< Dungeon.level.map.length;c++){
						if(c>0&&Dungeon.level.distance(hero.pos,c)<=2){
							Char enemy=Actor.findChar(c);
							if(enemy!=null && enemy.alignment==Char.Alignment.ENEMY){
								放技能(this,enemy);
							}
						}
					}
				}
			}
		}
	}
	
	@Override
	public int price() {
		// Each loaf is worth 8.
		return 8 * quantity;
	}


}
