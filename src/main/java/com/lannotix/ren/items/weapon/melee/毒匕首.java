/*
 * A tier-3 dagger that poisons on every hit. When the hero strikes a mob that is surprised by
 * them, it rolls from the top of its damage range instead of the normal roll.
 */
package com.lannotix.ren.items.weapon.melee;

import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Poison;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.items.weapon.melee.武器.匕首类;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class 毒匕首 extends 匕首类 {


  {
    image = ItemSpriteSheet.LG52;
    tier =3;
    钢=1;
    铁=1;
    DLY = 0.675f;
  }



  @Override
  public int damageRoll(Char c) {
    // Only a hero's attack on a surprised mob takes this path. Every other attacker or target
    // falls back to the parent roll.
    if (c instanceof Hero) {
      Hero hero = (Hero)c;
      Char enemy = hero.enemy;
      if (enemy instanceof Mob && ((Mob) enemy).surprisedBy(hero))
      {
        // surprise attacks roll in the upper quarter of the damage range
        int dmg = Random.NormalIntRange(Math.round((max(level) - min(level)) * 0.75f) + min(level), max(level));
        dmg = augment.damageFactor(dmg);
        // Each point of strength above the requirement may add up to one more damage.
        int exStr = hero.STR() - STRReq(level);
        if (exStr > 0) {
          dmg += Random.IntRange(0, exStr);
        }
        return dmg;
      }
    }
    return super.damageRoll(c);
  }

  @Override
  public int max(int lvl) {
    // Top damage is 16 plus 5 per level at tier 3.
    return  (tier+2) * lvl+
            4*(tier+1) ;
  }

  @Override
  public int proc(Char attacker, Char defender, int damage) {

      Poison poison = Buff.affect(defender, Poison.class);
      // Poison lasts at least 3 plus a third of the depth, and a longer remaining duration is kept
      // rather than shortened. At depth 9 the floor is 6 turns.
      poison.left = Math.max(3+Dungeon.depth/3, poison.left);
    return super.proc(attacker, defender, damage);
  }

}
