/*
 * A tough undead, inorganic mob with fixed stats. Its armor loot is rerolled to favour low tiers
 * and reset to level 0. Its hits tie into the u5c38u6bd2 buff. A hit on a target that already
 * carries that buff removes it, applies Poison and heals the zombie. Any hit may also apply a new
 * u5c38u6bd2 for a later hit to convert. On death it may drop 凝胶.
 */
package com.lannotix.ren.actors.mobs;

import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Poison;
import com.lannotix.ren.actors.buffs.u5c38u6bd2;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.items.Generator;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.items.armor.Armor;
import com.lannotix.ren.items.food.凝胶;

public class Zombie extends Mob {

    {
        spriteClass = com.lannotix.ren.sprites.ZombieSprite.class;
        // HP starts equal to HT, but attackProc can later push HP above 35.
        HT = 35; HP = 35;
        defenseSkill = 3;
        EXP = 4;
        maxLvl = 10;
        loot = Generator.Category.护甲;
        lootChance = 0.125f;

        properties.add(Char.Property.UNDEAD);
        properties.add(Property.INORGANIC);
    }

    @Override
    public int damageRoll() {
        // Rolls between 4 and 14 before the target's armor.
        return Random.NormalIntRange( 4, 14 );
    }
    @Override
    public int drRoll() {
        return Random.NormalIntRange(0 , 5);
    }

    @Override
    public int attackSkill( Char target ) {
        return 10;
    }

    @Override
    public Item createLoot() {
        Armor loot;
        do{
            loot = Generator.randomArmor();
        }while (loot.tier >= 4 && Random.Int(2)==0);
        // Any upgrade rolled by the generator is discarded, and the armor drops at level 0.
        loot.level(0);
        return loot;
    }
    public int attackProc( Char enemy, int damage ) {
        damage = super.attackProc(enemy, damage);

        // Fetched after super.attackProc and before the new roll below.
        u5c38u6bd2 buff = enemy.buff(u5c38u6bd2.class);

        // Existing u5c38u6bd2 turns into at least 8 turns of Poison and heals this zombie 20 HP.
        // HP is not capped at HT here.
        if (buff != null) {
            Buff.detach(enemy, u5c38u6bd2.class);
            Poison p = Buff.affect(enemy, Poison.class);
            p.left = Math.max(8, p.left);
            HP += 20;
            sprite.emitter().start(Speck.factory(Speck.HEALING, false), 0, 2);
        }

        // This is applied after the check, so a fresh u5c38u6bd2 converts only on a later hit.
        if (Random.Int(8) == 0)Buff.affect(enemy, u5c38u6bd2.class);

        // The heal and the buff change do not alter the damage returned by super.attackProc.
        return damage;
    }

    @Override
    public void die(Object o) {

        super.die(o);

        // There is a 1 in 4 chance, rolled after super.die, to drop a 凝胶 at the death cell.
        if (Random.Int(4) == 0)Dungeon.level.drop(new 凝胶(), pos).sprite.drop();
    }
}
