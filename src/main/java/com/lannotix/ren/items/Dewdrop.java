/*
 * Dew drop item whose pickup either pours into the hero's DewVial or heals directly. With a vial
 * that is not full, quantity is added to volume and capped at volumeMax. Otherwise each drop heals
 * 5% of max HP (6.67% for WARDEN), and the pickup is refused when nothing would be healed. 草丛 sets
 * a random amount and drops it at the hero, 草丛2 fills the vial with no drop, and 草丛3 only sets
 * quantity.
 */
package com.lannotix.ren.items;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;
import com.lannotix.ren.Assets;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.hero.HeroSubClass;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.CharSprite;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.ui.QuickSlotButton;
import com.lannotix.ren.utils.GLog;

public class Dewdrop extends Item {

	{
		image = ItemSpriteSheet.DEWDROP;
		stackable = true;
	}

	@Override
	public boolean doPickUp(Hero hero) {
		DewVial vial = hero.belongings.getItem(DewVial.class);
		if (vial != null && !vial.isFull()) {
			GLog.i( Messages.get(vial, "打水2") );
			
			vial.volume += quantity;
			if (vial.volume >= vial.volumeMax){
				vial.volume = vial.volumeMax;
				GLog.p(Messages.get(vial, "满水"));
			}
			
			QuickSlotButton.refresh();
		} else {
			float healValue = .05f;
			if (hero.subClass == HeroSubClass.WARDEN) {healValue = 0.0667f;}
			// Example: HT 80 and 3 drops give round(80*0.05*3) = 12, cut to 5 if only 5 HP are
			// missing.
			int healAmt = Math.round(hero.HT * healValue * quantity);
			healAmt = Math.min((hero.HT - hero.HP), healAmt);
			// Returning false here skips the sound and the time cost.
			if (healAmt <= 0) {GLog.i( Messages.get(this, "already_full") ); return false;}
			hero.HP += healAmt;
			hero.sprite.emitter().start( Speck.factory( Speck.HEALING, false ), 0, 1 );
			hero.sprite.showStatus( CharSprite.POSITIVE, Messages.get(this, "value", healAmt) );}
		Sample.INSTANCE.play( Assets.SND_DEWDROP, 1 );
		hero.ready = false;
		hero.spend( Actor.TICK );
		hero.next();
		return true;}

	@Override
	public Item quantity(int value) {
		// Values above 1 become 1; 草丛 and 草丛3 write the field directly to get larger amounts.
		quantity = Math.min(value, 1);
		return this;
	}

	public void 草丛(){
		quantity = Random.IntRange(1,5);
		Dungeon.level.drop( this, Dungeon.hero.pos ).sprite.drop();}

	public void 草丛2(){
		Hero hero = Dungeon.hero;
		DewVial vial = hero.belongings.getItem(DewVial.class);
		if (vial!=null&&!vial.isFull()) {
		GLog.i( Messages.get(vial, "打水") );
			// The cap is applied after adding, so volume 45 of 50 plus 12 ends at 50.
			int mult = Random.NormalIntRange(1,20);
			vial.volume += mult;
			hero.sprite.showStatus(0xE1FFFF, Messages.get(this, "装水", Integer.toString(mult)));
			Sample.INSTANCE.play(Assets.SND_MELD, 1, 1, Random.Float(0.8f, 1.25f));
			if (vial.volume >= vial.volumeMax){
				vial.volume = vial.volumeMax;
				GLog.p(Messages.get(vial, "满水"));}
                QuickSlotButton.refresh();}}

	public void 草丛3() {
		quantity = Random.IntRange(1,2);}
}
