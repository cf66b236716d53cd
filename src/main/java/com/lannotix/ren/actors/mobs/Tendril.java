/*
 * A slow, low-defense mob whose hits may cripple or poison. Whenever it is hit while its current
 * target is in its field of view, it throws a Sorrowmoss seed beside that target. It can do this
 * four times, counted by 预留2. Its seed loot is rolled once, when the instance is created.
 */
package com.lannotix.ren.actors.mobs;

import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Cripple;
import com.lannotix.ren.actors.buffs.Poison;
import com.lannotix.ren.items.Generator;
import com.lannotix.ren.plants.Sorrowmoss;
import com.lannotix.ren.sprites.RotLasherSprite;

public class Tendril extends Mob {

    {
        spriteClass = RotLasherSprite.class;

        HT = 11;
        HP = HT;

        defenseSkill = 1;

        maxLvl = 8;

        // The seed is generated once, during initialisation, so this instance always carries the
        // same seed.
        loot = Generator.random( Generator.Category.SEED );
        lootChance = 0.9709472f;
        // 预留2 is the number of seed throws left, and defenseProc spends one per throw.
        预留2 = 4;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 2, 8 );
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange( 1, 3 );
    }

    @Override
    public int attackSkill( Char target ) {
        return 10;
    }

    @Override
    public float attackDelay() {
        // Each attack takes 2.25 times the base delay.
        return super.attackDelay()*2.25f;
    }

    @Override
    public int attackProc( Char enemy, int damage ) {
        damage = super.attackProc( enemy, damage );
        if (Random.Int( 8 ) == 0) {
            // There is a 1 in 8 chance per hit to prolong Cripple to 3 or 4 turns.
            Buff.prolong(enemy, Cripple.class, Random.Int( 2) + 3);
        }

        if (Random.Int(19)==0){
            Poison poison = Buff.affect(enemy, Poison.class);
            // Raises the remaining poison to at least 2 or 3 turns and never shortens a longer
            // poison already in place.
            poison.left = Math.max(Random.Int(2)+2, poison.left);
        }


        return damage;
    }

    @Override
    public int defenseProc(Char enemy, int damage) {
        // throws a sorrowmoss seed next to the mob's current target
        if ( this.enemy != null && 预留2 > 0 && fieldOfView[this.enemy.pos]) {
        // The seed lands next to this mob's own enemy field, not next to the attacker passed in as
        // enemy.
        int v;
        do {
            // Picks random neighbours of the target until one is not a solid cell.
            v = PathFinder.NEIGHBOURS8[Random.Int( 8 )];
        } while (Dungeon.level.solid[this.enemy.pos + v]);
        int cell = this.enemy.pos + v;
        new Sorrowmoss.Seed().onThrow( cell );
            预留2--;
            // Interrupts the hero only when the tendril's cell is in the hero's field of view.
            if (Dungeon.level.heroFOV[pos])Dungeon.hero.interrupt();
        }

        return super.defenseProc(enemy, damage);
    }
}
