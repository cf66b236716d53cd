/*
 * Stores up to four gel items in a goo counter. The counter feeds a defence bonus and, once full,
 * a slow on each hit. The gooblob action takes one gel from the backpack per use and costs a turn.
 * status shows the count, the bundle persists it, and upgrades are capped by the deepest floor
 * reached.
 */
package com.lannotix.ren.items.weapon.melee;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.Statistics;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Slow;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.items.food.凝胶;
import com.lannotix.ren.items.weapon.melee.武器.武器;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.utils.GLog;

import java.util.ArrayList;

public class 粘咕菱晶 extends 武器 {

  public int goo;

  /**
   * Top damage is 24 plus 1 per level at tier 4.
   */
  public int max(int lvl){
    return  4*(tier+2) +
            (tier - 3)*lvl;
  }

  public 粘咕菱晶() {
    super(0);
  }

	{
        bones=false;
		image = ItemSpriteSheet.LG80;
          tier = 4;
          goo=0;
          defaultAction="gooblob";
          等级刷新=1;

	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
        // The action is offered only while the hero carries a gel.
        if (Dungeon.hero.belongings.getItem(凝胶.class)!=null)
        actions.add("gooblob");
		return actions;
	}

  @Override
  public void execute(Hero hero, String action) {
    super.execute(hero, action);
    if (action.equals( "gooblob")) {
      // The turn is spent and the animation played before any checks, so a use with a full store
      // or with no gel still costs time.
      hero.spend(1f);
      hero.ready = false;
      hero.sprite.operate(hero.pos);
      final 凝胶 globule = Dungeon.hero.belongings.getItem(凝胶.class);
      if (globule != null && globule.quantity() > 0) {
        // At 4 the action only warns. Checking before the increment keeps goo at most 4.
        if (goo >= 4) {
          GLog.w(Messages.get(this, "full_goo"));
          Sample.INSTANCE.play("snd_bones.mp3", 1f);
        }

        if (goo < 4) {
          Dungeon.hero.belongings.getItem(凝胶.class).detach(hero.belongings.backpack);

          goo++;
          Sample.INSTANCE.play("snd_burning.mp3", 1f);
          GLog.w(Messages.get(this, "putthebulletin_goo"));


        }
      }
    }

  }

    @Override
    public boolean isUpgradable() {
        return level < Statistics.deepestFloor;
    }

  @Override
  public int proc(Char attacker, Char defender, int damage) {
    // The parent proc runs first and its result is what gets returned. The slow applies only when
    // the store holds exactly 4.
    damage = super.proc(attacker, defender, damage);
    自定义远程弹道(defender,attacker.pos, defender.pos);

    if (this.goo == 4) {
      Buff.prolong(defender, Slow.class, 5f);

    }

    return damage;
  }

  public boolean reset_2(){return true;}

  /**
   * Defence is 2 per goo plus 2 more once goo is above 2, giving 0, 2, 4, 8 and 10 for goo 0 to 4.
   */
  public int defenseFactor(Char owner ) {
		int defense=0;
    defense += (goo * 2);

		if (goo > 2) {defense+=2;}
		return defense;
	}
  @Override
	public String status() {
		return Messages.format("%d", this.goo);
	}


  private static final String GOO="gooblob";
  @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(GOO,this.goo);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        // optInt yields 0 when the key is absent, so such a bundle restores an empty store.
        this.goo = bundle.data.optInt(GOO);
    }
}
