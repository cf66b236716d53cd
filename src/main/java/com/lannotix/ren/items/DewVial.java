/*
 * Dew vial item that stores volume up to volumeMax and spends it through the actions handled in
 * execute. Drinking turns doses of 5% max HP into healing. 扩充 empties a full vial to raise
 * volumeMax. 祝福 leads to onItemSelected, which spends 50 volume to upgrade the chosen item. 浸泡
 * leads to onSoakItemSelected, which moves an upgradable item out of the backpack into 选择 and
 * applies the u9732u6c34u6548u679c buff, and dropping or throwing the vial while 选择 is set removes
 * that buff.
 */
package com.lannotix.ren.items;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.GameMath;
import com.watabou.utils.Random;
import com.lannotix.ren.Assets;
import com.lannotix.ren.Badges;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.flavourbuffs.u9732u6c34u6548u679c;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.scenes.GameScene;
import com.lannotix.ren.sprites.CharSprite;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.ui.QuickSlotButton;
import com.lannotix.ren.utils.GLog;
import com.lannotix.ren.windows.WndMessage;

import java.util.ArrayList;

public class DewVial extends DewVial2 {

	public static final String AC_DRINK = "DRINK";

	private static final float TIME_TO_DRINK = 0.3125f;

	{
		image = ItemSpriteSheet.VIAL;

		defaultAction = AC_DRINK;
		unique = true;

		// Starts empty with a cap of 50. Within this class volumeRandom is only saved and shown in
		// status.
		volume = 0;
		stackable = false;
		volumeRandom = 5;
		volumeMax = 50;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		if (volume > 0) {
			actions.add(AC_DRINK);
		}
			// Offered whatever the volume; onItemSelected does the volume check.
			actions.add("祝福");
		return actions;
	}
	
	/**
	 * doPickUp gives the buff five times this, 250, when an item is held.
	 */
	protected static final int HEALING_WAIT = 50;
	@Override
	public boolean doPickUp(Hero hero) {
		if (super.doPickUp(hero)) {
			if (选择!=null) {Buff.affect(Dungeon.hero, u9732u6c34u6548u679c.class).time = HEALING_WAIT*5;}
			return true;
		} else {
			return false;
		}
	}

	public int volume;
	public int volumeRandom;
	public int volumeMax;
	/**
	 * Item taken out of the backpack by onSoakItemSelected; null when none is held.
	 */
	public Item 选择;
	@SuppressWarnings("unchecked")
	@Override
	public void execute(Hero hero, String action) {
		super.execute(hero, action);
		// Dropping the vial while an item is held strips the buff, but 选择 itself stays set.
		if (action.equals(AC_DROP) && 选择!=null){
			Buff.detach(Dungeon.hero, u9732u6c34u6548u679c.class);
			GameScene.show(new WndMessage(Messages.get(this, "背包物品取消")));
			GLog.w(Messages.get(this, "背包物品"));
			Sample.INSTANCE.play(Assets.SND_BONES, 1, 1, Random.Float(0.8f, 1.25f));}
		if (action.equals("扩充")) {扩充();}
		if (action.equals("浸泡")) {
			// 浸泡 toggles: with nothing held it opens the picker, otherwise it drops the held item
			// at the hero and clears 选择.
			if (选择==null) {浸泡();}
			else {
				选择.doDrop(hero);
				GLog.w(Messages.get(this, "倾倒", 选择.name()));
				选择 = null;
				}}
		if (action.equals("祝福")) {祝福();}

		else if (action.equals(AC_DRINK)) {

			if (volume > 0) {

				//number of doses needed to restore the missing HP, capped by the stored volume
				int doses = (int) GameMath.gate(1,
						(int) Math.ceil((1 - ((float)hero.HP / hero.HT)) / 0.05f - 0.01f),
						volume);

				// Example: HT 100 and HP 60 give ceil(0.4/0.05 - 0.01) = 8 doses; with volume 20
				// all 8 are used and heal is round(100*0.05*8) = 40. The -0.01 keeps a float ratio
				// just above a whole number from costing an extra dose. At full HP the ceiling is
				// 0, gate lifts it to 1, and one dose is spent for no healing.
				int missHP = hero.HT - hero.HP;
				int heal = Math.round(hero.HT * 0.05f*doses);
				heal = Math.min(missHP, heal);
				if (heal > 0) {
					hero.HP += heal;
					// One extra particle per five doses, so 8 doses give 2.
					hero.sprite.emitter().start( Speck.factory( Speck.HEALING, false ), 0, doses/5 + 1 );
					hero.sprite.showStatus( CharSprite.POSITIVE, Messages.get(this, "value", heal) );
				}

				volume -= doses;

				hero.spend( TIME_TO_DRINK );
				hero.ready = false;

				Sample.INSTANCE.play( Assets.SND_DRINK, 1 );
				hero.sprite.operate( hero.pos );
				QuickSlotButton.refresh();
			} else {
                GLog.w(Messages.get(this, "empty"));
				Sample.INSTANCE.play(Assets.SND_BONES, 1, 1, Random.Float(0.8f, 1.25f));}}}

	@Override
	public boolean isUpgradable() {return false;}

	@Override
	public boolean isIdentified() {return true;}

	public boolean isFull() {return volume >= volumeMax;}

	/**
	 * Only a full vial can be expanded. The whole store is spent and volumeMax grows by a random 5
	 * to 30, so a cap of 50 might become 67.
	 */
	public void 扩充(){
		if (volume>=volumeMax){
			volume = 0;
			int 升级量 = Random.NormalIntRange(5,30);
			volumeMax += 升级量;
			Dungeon.hero.sprite.showStatus(0x3CB371, Messages.get(this,"升级量信息", Integer.toString(升级量)));
			GLog.w(Messages.get(this, "升级信息"));
			Sample.INSTANCE.play(Assets.SND_MELD, 1, 1, Random.Float(0.8f, 1.25f));}
		else {
			GLog.w(Messages.get(this, "升级露水不足"));
			Sample.INSTANCE.play(Assets.SND_BONES, 1, 1, Random.Float(0.8f, 1.25f));
			GameScene.show(new WndMessage(Messages.get(this, "升级提醒")));}}

	public void 浸泡(){
		curItem = this;
		GameScene.selectItem(DewVial3.itemSelector, ((DewVial3) this).mode, ((DewVial3) this).inventoryTitle);}


	public void 祝福() {
		curItem = this;
		GameScene.selectItem(DewVial2.itemSelector, mode, inventoryTitle);
	}

	@Override
	public void onItemSelected(Item item) {
		// A cap below 50 can never hold the 50-volume cost, so it is refused before volume is
		// checked. For example, volume 73 leaves 23 after one upgrade.
		if (volumeMax >= 50) {
			if (volume < 50) {
				GLog.w(Messages.get(this, "露水不足"));
				Sample.INSTANCE.play(Assets.SND_BONES, 1, 1, Random.Float(0.8f, 1.25f));
			} else {
				volume -= 50;
				item.upgrade();
				QuickSlotButton.refresh();
				Dungeon.hero.sprite.emitter().start(Speck.factory(Speck.UP, false), 0.2f, 3);
				Badges.validateItemLevelAquired(item);
				GLog.w(Messages.get(this, "升级道具", item.name()));
				Sample.INSTANCE.play("snd_ss.mp3", 1, 1, Random.Float(0.8f, 1.25f));
			}
		} else {
			GLog.w(Messages.get(this, "容量不足"));
			Sample.INSTANCE.play(Assets.SND_BONES, 1, 1, Random.Float(0.8f, 1.25f));
			GameScene.show(new WndMessage(Messages.get(this, "容量提醒")));
		}
	}

	@Override
	public void onSoakItemSelected(Item item) {
		// Checks run in order: the vial itself, an equipped cursed item, upgradability, then at
		// least 10 volume. The 10 is required but not spent.
		if (item != this){
			if (item.cursed && item.isEquipped(Dungeon.hero)) {
				GLog.w(Messages.get(this, "装备诅咒"));
				Sample.INSTANCE.play(Assets.SND_BONES, 1, 1, Random.Float(0.8f, 1.25f));}//假如装备了诅咒的物品
			else if (item.isUpgradable()) {
				if (volume >= 10) {
					Buff.affect(Dungeon.hero, u9732u6c34u6548u679c.class);
					// Only one item is held at a time, so a previous one is dropped at the hero
					// before the new one is taken.
					if (选择!=null) {选择.doDrop(Dungeon.hero);选择 = null;}
					if (item.isEquipped(Dungeon.hero)) {((EquipableItem)item).doUnequip(Dungeon.hero, false, false);}
					选择 = item.detach(Dungeon.hero.belongings.backpack);//从背包内消失
					GLog.w(Messages.get(this, "浸泡成功", item.name()));
					Sample.INSTANCE.play(Assets.SND_EVOKE, 1, 1, Random.Float(0.8f, 1.25f));
				}else{
					GLog.w(Messages.get(this, "浸泡露水不足"));
					Sample.INSTANCE.play(Assets.SND_BONES, 1, 1, Random.Float(0.8f, 1.25f));
				}
			}else{GLog.w(Messages.get(this, "无法升级"));
				Sample.INSTANCE.play(Assets.SND_BONES, 1, 1, Random.Float(0.8f, 1.25f));
				GameScene.show(new WndMessage(Messages.get(this, "浸泡提醒")));}}
		else {GLog.w(Messages.get(this, "不能选自己"));
			Sample.INSTANCE.play(Assets.SND_BONES, 1, 1, Random.Float(0.8f, 1.25f));}}

	@Override
	public void onThrow(int cell) {
		super.onThrow(cell);
		if (选择!=null) {Buff.detach(Dungeon.hero, u9732u6c34u6548u679c.class);
			GameScene.show(new WndMessage(Messages.get(this, "背包物品取消")));
			GLog.w(Messages.get(this, "背包物品"));
			Sample.INSTANCE.play(Assets.SND_BONES, 1, 1, Random.Float(0.8f, 1.25f));}}

	private static final String VOLUME_MAX = "volumeMax";
	private static final String 选择A = "选择";
	private static final String VOLUME = "volume";

	@Override
	public String status() {
		// The three-number form, for example 12:50:5, shows that an item is held.
		if (选择!=null) {return Messages.format("%d:%d:%d", volume, volumeMax, volumeRandom);}
		else {return Messages.format("%d:%d", volume, volumeMax);}}

	@Override
	public void storeInBundle(Bundle bundle) {
		super.storeInBundle(bundle);
		bundle.put(VOLUME_MAX, volumeMax);
		bundle.put("volumeRandom", volumeRandom);
		bundle.put(选择A, 选择);
		bundle.put(VOLUME, volume);}

	@Override
	public void restoreFromBundle(Bundle bundle) {
		super.restoreFromBundle(bundle);
		// optInt yields 0 for an absent key, so missing entries restore as 0.
		volumeMax = bundle.data.optInt(VOLUME_MAX);
        volumeRandom = bundle.data.optInt("volumeRandom");
		选择 = (Item) bundle.get(选择A);
		volume = bundle.data.optInt(VOLUME);}
}
