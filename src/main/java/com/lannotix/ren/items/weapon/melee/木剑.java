/*
 * A tier-2 sword whose top damage grows with dungeon depth as well as with its level.
 */
package com.lannotix.ren.items.weapon.melee;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.items.weapon.melee.武器.武器;
import com.lannotix.ren.sprites.ItemSpriteSheet;

public class 木剑 extends 武器 {

  {
    image = ItemSpriteSheet.LG56;
    tier=2;
    DLY=0.8f;

      }



  @Override
  public int max(int lvl) {
    int depth=Dungeon.depth;

    // Base 6 plus 2 per level, plus 10 for each of depths 6, 11, 16 and 21 reached. At depth 12
    // and level 1 that is 6+2+20 = 28.
    return  2*(tier+1)+
            (tier+0) * lvl+
            (depth >=  6 ? 10 : 0)+
            (depth >=  11? 10 : 0)+
            (depth >=  16 ? 10 : 0)+
            (depth >=  21 ? 10 : 0)  ;
  }
}
