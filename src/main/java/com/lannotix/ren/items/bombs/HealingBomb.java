/*
 * Bomb whose blast heals instead of harming. explode gives each character within two steps of the
 * cell, with paths going around solid cells, a Healing buff and the PotionOfHealing cure.
 * explodeHealingHero runs the same steps but applies them only to the hero. Both clear the fuse
 * first and show a splash only if the cell is in the hero's view.
 */
package com.lannotix.ren.items.bombs;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Healing;
import com.lannotix.ren.effects.Splash;
import com.lannotix.ren.items.potions.PotionOfHealing;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.utils.BArray;

public class HealingBomb extends Bomb {
	
	public HealingBomb(){
		image = ItemSpriteSheet.HEAL_BOMB;
	}
	
	@Override
	public void explode(int cell) {
		
		fuse = null;
		
		Sample.INSTANCE.play( "snd_blast.mp3", 1.0f );
		
		if (Dungeon.level.heroFOV[cell]){
			Splash.at( cell, 0xFF00, 30);
		}
		
		// The search is limited to 2 steps over non-solid cells. Cells it cannot reach stay at
		// Integer.MAX_VALUE, which the loop skips.
		PathFinder.buildDistanceMap( cell, BArray.not( Dungeon.level.solid, null ), 2 );
		
		for (int i = 0; i < PathFinder.distance.length; i++) {
			if (PathFinder.distance[i] < Integer.MAX_VALUE) {
				Char ch = Actor.findChar( i );
				if (ch != null) {
					Healing healing = Buff.affect( ch, Healing.class );
					// Healing is 80% of max HP plus 14, truncated. For example, HT 20 gives 16+14
					// = 30, released 25% per tick with no flat amount.
					healing.healingLeft = (int)(0.8f * ch.HT + 14);
					healing.percentHealPerTick =  0.25f;
					healing.flatHealPerTick = 0;
					PotionOfHealing.cure( ch );
				}
			}
		}
		
	}

		// same as explode, but only the hero is healed
		public void explodeHealingHero(int cell) {

			fuse = null;

			Sample.INSTANCE.play( "snd_blast.mp3", 1.0f );

			if (Dungeon.level.heroFOV[cell]){
				Splash.at( cell, 0xFF00, 30);
			}

			PathFinder.buildDistanceMap( cell, BArray.not( Dungeon.level.solid, null ), 2 );


			for (int i = 0; i < PathFinder.distance.length; i++) {
				if (PathFinder.distance[i] < Integer.MAX_VALUE) {

					Char ch = Actor.findChar( i );
					if (ch != null && ch == Dungeon.hero) {

						Healing healing = Buff.affect( ch, Healing.class );
						healing.healingLeft = (int)(0.8f * ch.HT + 14);
						healing.percentHealPerTick =  0.25f;
						healing.flatHealPerTick = 0;
						PotionOfHealing.cure( ch );
					}
				}
			}

		}
}
