/*
 * A per-turn hero upkeep buff that does several jobs each time it acts. It can prolong
 * invisibility when the u602au7269u730eu4eba talent is at level 2 or higher and an enemy is close
 * but unseen. For OBITO it manages u5e26u571f and heals every fifth counted act while not
 * starving. It also refreshes 被萨满看着 from Shaman visibility and lets the equipped weapon act.
 */
package com.lannotix.ren.actors.buffs.flavourbuffs;

import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Invisibility;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.hero.HeroClass;
import com.lannotix.ren.actors.mobs.Shaman;
import com.lannotix.ren.actu5929u8d4b.Talent;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u602au7269u730eu4eba;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.items.KindOfWeapon;

public class u8ba1u65f6 extends Buff {


    @Override
    public boolean act() {
        // Moves this actor's time forward one turn directly instead of calling spend.
        this.time += 1.0F;

        Hero hero = Dungeon.hero;

        Talent talent = Talent.查找已升级天赋(u602au7269u730eu4eba.class);
        if (talent != null && talent.lvl >= 2){
            // markEnemy is 0 with no enemy within distance 4, 1 when enemies are in range but none
            // is in the hero's view, and 2 once any visible one is seen, which later hidden
            // enemies cannot lower; an enemy at distance 3 behind a wall gives 1 and five turns of
            // invisibility.
            int markEnemy = 0;
            for (int i = 0; i < Dungeon.level.map.length; i++) {
                // Cell 0 is skipped, and the whole map is scanned every turn.
                if (i > 0 && Dungeon.level.distance(hero.pos, i) <= 4) {
                    Char ch = Actor.findChar( i );
                    if (ch != null && ch.alignment == Char.Alignment.ENEMY){
                        if (markEnemy != 2) markEnemy = 1;
                        if (Dungeon.level.heroFOV[ch.pos]){
                            markEnemy = 2;
                        }
                    }
                }
            }
            if (markEnemy == 1){
                Buff.prolong( hero, Invisibility.class, 5f );
            }
        }

	    // This counter grows on every act for any class and is reset only by the OBITO heal below.
	    hero.带土恢血++;
        if (hero.heroClass == HeroClass.OBITO){
            // With 神威开关 at zero or less, u5e26u571f is neither prolonged nor detached here.
            if (hero.神威开关 > 0){
                if (Dungeon.hero.buff(u5e26u571fu840eu4e86.class) == null){
                    Buff.prolong(hero, u5e26u571f.class, 785.06665f);
                } else {
                    Buff.detach(hero, u5e26u571f.class);
                }
            }
        }


        // While starving the counter keeps growing and no heal happens; once fed, the heal fires
        // at the next act. The counter also resets at full HP. With HT 230 the heal is 230/23 = 10
        // HP, plus 25 on a 1-in-16 roll while an enemy is set, capped at HT.
        if (hero.heroClass == HeroClass.OBITO && !hero.isStarving() && 5 <= hero.带土恢血) {
            hero.带土恢血 = 0;
            if (hero.HP < hero.HT) {
                int value = hero.HP + hero.HT / 23;
                if (hero.enemy != null && Random.Int(16)==0) {
                    value += 25;
                }
                hero.HP = Math.min( value, hero.HT );
                if (Random.Int(16)==0) hero.sprite.emitter().start( Speck.factory( Speck.HEALING ), 0f, 1 );
            }
        }
        if (Dungeon.level != null) {
            // Every Shaman overwrites the flag, so the last Shaman in the mob list decides it;
            // with no Shaman the previous value stays.
            for (Char ch : Dungeon.level.mobs) {
                if (ch instanceof Shaman) {
                    if (Dungeon.level.heroFOV[ch.pos]) {
                        hero.被萨满看着 = 1;
                    } else
                        hero.被萨满看着 = 0;
                }
            }
        }


        // The equipped weapon gets its own per-turn act through this buff.
        KindOfWeapon weapon = hero.belongings.weapon;
        if (weapon != null){
            weapon.act(hero);
        }

        return true;
    }

}
