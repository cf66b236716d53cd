/*
 * Class armor whose special ability costs a sixth of the hero's current HP and grants Bless and
 * Haste for 10 turns each. It detaches one other buff type, then uses up the hero's turn with an
 * animation, a sound, a particle burst and a log message.
 */
package com.lannotix.ren.items.armor;

import com.watabou.noosa.audio.Sample;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.buffs.Bless;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Haste;
import com.lannotix.ren.actors.buffs.flavourbuffs.u65a9u51fb;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.utils.GLog;

public class u6d6au4eba extends ClassArmor {

	{
		image = ItemSpriteSheet.LG63;
	}

	@Override
	public void doSpecial() {
		Hero hero = Dungeon.hero;
    		int numReductions = 6;
		// costs a sixth of the current HP
		int targetHP = hero.HP - hero.HP  / numReductions;

		// Integer division rounds the cost down. For example, 20 HP loses 3 and keeps 17, and
		// below 6 HP the cost is 0.
		Dungeon.hero.HP = targetHP;
		Buff.affect( hero, Bless.class, 10f );
		Buff.affect( hero, Haste.class, 10f  );
		
		Buff.detach( hero, u65a9u51fb.class );
		
		curUser.ready = false;
		curUser.sprite.operate( curUser.pos );
		Sample.INSTANCE.play( "snd_blast.mp3", 1.0f );
		Dungeon.hero.sprite.centerEmitter().start(Speck.factory( 104, false ), 0.0017089844f, 25);
		GLog.w( Messages.get(this, "爆发") );
	}
}
