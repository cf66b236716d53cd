/*
 * Class armor whose special ability spends a third of the hero's current HP, then calls 护盾. 护盾
 * grants BlobImmunity, fires a shocking trap and then a blazing trap on the hero's own cell, and
 * adds a Barrier. After that, doSpecial plays the operate animation, marks the hero not ready,
 * plays two sounds, emits particles and logs a message.
 */
package com.lannotix.ren.items.armor;

import com.watabou.noosa.audio.Sample;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Barrier;
import com.lannotix.ren.actors.buffs.BlobImmunity;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.levels.traps.BlazingTrap;
import com.lannotix.ren.levels.traps.ShockingTrap;
import com.lannotix.ren.levels.traps.Trap;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.utils.GLog;

public class u9152u4fddu98ceu8863 extends ClassArmor {

	{
		image = ItemSpriteSheet.酒保风衣;
	}

	@Override
	public void doSpecial() {
		
		Char hero = Dungeon.hero;

		// Integer division rounds the cost down. For example, 10 HP loses 3 and keeps 7, and under
		// 3 HP nothing is lost.
		Dungeon.hero.HP = hero.HP - hero.HP / 3;

		// Dungeon.hero is passed because the local hero is typed Char, while 护盾 needs a Hero.
		护盾( Dungeon.hero );
		Dungeon.hero.sprite.operate( Dungeon.hero.pos );
		Dungeon.hero.ready = false;
		
		Sample.INSTANCE.play( "snd_evoke.mp3", 1.0f );
		Sample.INSTANCE.play( "snd_blast.mp3", 1.0f );
		Dungeon.hero.sprite.centerEmitter().start(Speck.factory( 104, false ), 0.0017089844f, 25);
		GLog.w( Messages.get(this, "神奇燕尾服") );
	}

	public void 护盾(Hero hero) {
		Buff.prolong(hero, BlobImmunity.class, 20f);

		// triggers a shocking and a blazing trap on the hero's cell
		Trap t1 = new ShockingTrap();
		t1.pos = hero.pos;
		t1.activate();
		Trap t2 = new BlazingTrap();
		t2.pos = hero.pos;
		t2.activate();

		// The barrier is set last, after both traps have fired. Its shielding is max HP plus 10,
		// so HT 40 gives 50.
		Buff.affect( hero, Barrier.class ).shielding = (int)( hero.HT + 10f );
	}
}
