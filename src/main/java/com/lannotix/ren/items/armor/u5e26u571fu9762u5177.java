/*
 * Class armor whose special ability spends 70% of the hero's current HP to spawn three wraiths
 * around the hero's cell. It also extends Weakness on the hero and detaches one buff type, then
 * uses up the hero's turn with an animation, a sound and a log message.
 */
package com.lannotix.ren.items.armor;

import com.watabou.noosa.audio.Sample;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Weakness;
import com.lannotix.ren.actors.buffs.u7981u9522;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.mobs.Wraith;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.utils.GLog;

public class u5e26u571fu9762u5177 extends ClassArmor {

	{
		image = ItemSpriteSheet.LG91;
	}

	@Override
	public void doSpecial() {
		Hero hero = Dungeon.hero;
		int numReductions = 7;

		// costs 70% of the current HP
		int targetHP = hero.HP - hero.HP * numReductions / 10;

    // Integer math rounds the cost down. For example, 15 HP loses 15*7/10 = 10 and keeps 5.
    Dungeon.hero.HP = targetHP;
		int pos = hero.pos;
		Wraith.spawnAroundAdd(pos);
			Wraith.spawnAroundAdd(pos);

				Wraith.spawnAroundAdd(pos);
		Buff.prolong(hero,Weakness.class,50);
		Buff.detach(hero, u7981u9522.class);
		curUser.ready = false;
		curUser.sprite.operate( curUser.pos );
		Sample.INSTANCE.play( "snd_tomb.mp3", 1.0f );
		GLog.w( Messages.get(this, "鬼魂来") );
	}
}
