/*
 * A tier-1 reach-2 fan whose hits have a 1-in-6 chance to push every character next to the
 * attacker outward by two cells. 击飞 scans the eight neighbours of a centre character and hands
 * each occupant to 击飞附属. 击飞附属 builds the trajectory away from the centre and throws the target
 * along it. Upgrades are capped by the deepest floor reached.
 */
package com.lannotix.ren.items.weapon.melee;

import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.Statistics;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.items.wands.WandOfBlastWave;
import com.lannotix.ren.items.weapon.melee.武器.武器;
import com.lannotix.ren.mechanics.Ballistica;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class 蒲扇 extends 武器 {

  {
    image = ItemSpriteSheet.LG90;
    tier = 1;
    bones=false;
    钢=0;
    铁=0;
    等级刷新=1;
    RCH=2;
    defaultAction = "神威开关";
  }
  @Override
  public boolean isUpgradable() {
    return level < Statistics.deepestFloor;
  }

  @Override
  public int max(int lvl) {
    // Top damage is 8 plus 2 per level at tier 1.
    return  7+tier +
            (tier + 1) * lvl;
  }

  @Override
  public int proc(Char attacker, Char defender, int damage) {
    if (Random.Int(6) == 0) {
      // The push centres on the attacker, so a defender hit from two cells away is not itself
      // pushed.
      击飞(attacker);
    }

    return super.proc(attacker, defender, damage);
  }

  // pushes every character standing next to the given one away from it
  public void 击飞(final Char center) {

    for (final int dx : PathFinder.NEIGHBOURS8) {
      int cell = center.pos + dx;
      // Solid cells are skipped before looking for an occupant.
      if (!Dungeon.level.solid[cell]) {
        Char target = Actor.findChar(cell);
        if (target != null) {
          击飞附属(target, center);
        }
      }
    }
  }

  public void 击飞附属(Char target, Char center){
    // The push runs from center through target: 2 cells along a trajectory capped at 6.
    int pos = target.pos + (target.pos - center.pos);
    Ballistica trajectory = new Ballistica(target.pos, pos, 6);
    WandOfBlastWave.throwChar(target, trajectory, 2);
  }
}
