/*
 * A weak inorganic, demonic mob that is immune to Firearm. Its hits may apply Ooze, and it takes
 * at most 3 damage from any single hit it receives.
 */
package com.lannotix.ren.actors.mobs;

import com.watabou.utils.Random;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Ooze;
import com.lannotix.ren.items.food.凝胶;
import com.lannotix.ren.items.weapon.melee.Firearm;

public class Slime extends Mob {

    {
        spriteClass = com.lannotix.ren.sprites.SlimeSprite.class;
        HT = 6; HP = 6;
        defenseSkill = 3;
        EXP = 2;
        maxLvl = 3;
        // loot holds a single 凝胶 instance created along with this mob.
        loot = new 凝胶();
        lootChance = 0.4f;

        properties.add(Char.Property.INORGANIC);
        properties.add(Char.Property.DEMONIC);

        immunities.add( Firearm.class );
    }

    @Override
    public int damageRoll() {
        // Both bounds are 3, so every hit deals exactly 3 before armor.
        return Random.NormalIntRange( 3, 3 );
    }
    @Override
    public int drRoll() {
        return Random.NormalIntRange(0 , 2);
    }
    @Override
    public int attackSkill( Char target ) {
        return 4;
    }
    public int attackProc( Char enemy, int damage ) {
        // There is a 1 in 4 chance per hit to apply Ooze.
        if (Random.Int(4)==0){
            Buff.affect(enemy, Ooze.class);
        }
        return super.attackProc( enemy, damage );
    }

    @Override
    public int defenseProc(Char enemy, int damage) {

        // Worked examples: an incoming 10 becomes 3, and an incoming 2 stays 2.
        int value = Math.min(damage, 3);

        // The capped value is passed on, but super's return value is discarded, so value is
        // returned unchanged.
        super.defenseProc(enemy,value);

        return value;
    }
}
