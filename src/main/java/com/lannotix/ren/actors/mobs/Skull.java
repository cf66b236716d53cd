/*
 * A fragile undead, inorganic mob with fixed stats and near-certain accuracy. Its weapon loot is
 * rerolled to favour low tiers and reset to level 0. Each death has two independent rolls: one may
 * detonate a bomb at its cell, the other may drop Gunpowder.
 */
package com.lannotix.ren.actors.mobs;

import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.items.Generator;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.items.bombs.Bomb;
import com.lannotix.ren.items.materials.Gunpowder;
import com.lannotix.ren.items.weapon.melee.MeleeWeapon;

public class Skull extends Mob {

    {
        spriteClass = com.lannotix.ren.sprites.SkullSprite.class;
        HT = 5;
        HP = 5;
        defenseSkill = 11;
        EXP = 4;
        maxLvl = 10;
        loot = Generator.Category.WEAPON;
        lootChance = 0.125f;

        properties.add(Property.UNDEAD);
        properties.add(Property.INORGANIC);
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 3, 5 );
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0 , 1);
    }

    @Override
    public int attackSkill( Char target ) {
        // A fixed 100, independent of target or depth.
        return 100;
    }

    @Override
    public Item createLoot() {
        MeleeWeapon loot;
        do{
            loot = (MeleeWeapon) Generator.randomWeapon();
        }while (loot.tier >= 4 && Random.Int(2)==0);
        // Any upgrade rolled by the generator is discarded, and the weapon drops at level 0.
        loot.level(0);
        return loot;
    }

    @Override
    public void die(Object o) {

        super.die(o);

        // There is a 7 in 8 chance that a bomb explodes at the death cell.
        if (Random.Int(8) != 0)new Bomb().explode(pos);

        // A separate 1 in 2 roll that does not depend on the bomb roll.
        if (Random.Int(2) == 0)Dungeon.level.drop(new Gunpowder(), pos).sprite.drop();
    }

}
