/*
 * A meat food worth 150 energy and priced at 5 each. If talent u602au7269u730eu4eba is upgraded,
 * eating it fires 放技能 once or twice and counts toward the talent, which rises every 12 meals and
 * grants 天赋点增减(1) on reaching level 3. Otherwise one of five equally likely outcomes applies
 * burning, roots, poison, slowness or nothing. 放技能 uses two TransparentMobs, one at a cell found
 * from randomRespawnCell(pos, 16) and one on the hero, and flies the item from the hero's mob to
 * the other.
 */
package com.lannotix.ren.items.food;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Callback;
import com.watabou.utils.PointF;
import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Burning;
import com.lannotix.ren.actors.buffs.Poison;
import com.lannotix.ren.actors.buffs.Roots;
import com.lannotix.ren.actors.buffs.Slow;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.effects.TransparentMob;
import com.lannotix.ren.actu5929u8d4b.Talent;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u602au7269u730eu4eba;
import com.lannotix.ren.effects.CellEmitter;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.sprites.MissileSprite;
import com.lannotix.ren.utils.GLog;

public class MysteryMeat extends Food {

	{
		image = ItemSpriteSheet.MEAT;
		energy = 150f;
	}
	public static void 放技能(Item x){
		int pos = Dungeon.hero.pos;
		int cell = Dungeon.level.randomRespawnCell(pos, 16);
		final Char 无形 =new TransparentMob();
		// This first mob is the missile's destination, and this method does not call 特效消失 on it.
		无形.特效(cell);
		// This is called before 记录弹道特效怪 pairs the two mobs below.
		Hero.清除弹道特效怪();
		final Callback 回调 = new Callback() {
			@Override
			public void call() {
			}
		};

		{
			int c = Dungeon.hero.pos ;
			// The mob on the hero's cell is hidden at once and serves only as the missile's start
			// point.
			final Char b =new TransparentMob();
			b.特效(c);
			b.特效消失();
			MissileSprite sprite = (MissileSprite)b.sprite.parent.recycle( MissileSprite.class );
			PointF from = b.sprite.center( sprite );
			Hero.记录弹道特效怪(b,无形);
			sprite.reset(
					from,
					无形.sprite.center( sprite ),
					x,
					回调 );

		}
	}




	@Override
	public int price() {
		return 5 * quantity;
	}
	
	@Override
	public void satisfy( Hero hero ) {
		super.satisfy(hero);
		if (Talent.查找已升级天赋(u602au7269u730eu4eba.class)!=null){
			// times is 1 or 2. The do-while always fires at least once.
			int times=1+ Random.Int(2);
			do { 放技能(this); }while (--times>0);
			// 预留 goes up once per meal and not once per missile.
			Talent talent = Talent.查找已升级天赋(u602au7269u730eu4eba.class);
			if( talent != null && talent.lvl < 3 ) {
				talent.预留++;
				// At 12 the level rises and 预留 resets, so going from level 1 to level 3 takes 24
				// such meals.
				if (talent.预留 >= 12) {
					talent.lvl++;
					talent.预留 = 0;
					// The talent is fetched again so that 天赋点增减(1) runs only on the meal that
					// reaches level 3.
					if( (talent = Talent.查找已升级天赋(u602au7269u730eu4eba.class)) != null && talent.lvl >= 3 ) {
						Talent.天赋点增减(1);
					}
					Sample.INSTANCE.play( "snd_evoke.mp3", 1f );
					GLog.w( Messages.get( hero, "天赋升级" ) );
					CellEmitter.center( hero.pos ).start( Speck.factory( Speck.STAR, false ), 0f, 7 );
				}
			}
		}else {

			// Random.Int(5) yields 0 to 4, and case 4 applies no effect.
			switch (Random.Int(5)) {
				case 0:
					GLog.w(Messages.get(MysteryMeat.class, "hot"));
					// Burning's left is set to 8, replacing any current value.
					Buff.affect(hero, Burning.class).left = 8;
					break;
				case 1:
					GLog.w(Messages.get(MysteryMeat.class, "legs"));
					Buff.prolong(hero, Roots.class, 10);
					break;
				case 2:
					GLog.w(Messages.get(MysteryMeat.class, "not_well"));
					Poison p = Buff.affect(hero, Poison.class);
					// Poison is never shortened, because it takes the larger of HT/5 and what
					// remains. For example, HT 60 with 5 left gives 12.
					p.left = Math.max(hero.HT / 5, p.left);
					break;
				case 3:
					GLog.w(Messages.get(MysteryMeat.class, "stuffed"));
					Buff.prolong(hero, Slow.class, 10);
					break;
				case 4:
					break;
			}
		}
	}
}
