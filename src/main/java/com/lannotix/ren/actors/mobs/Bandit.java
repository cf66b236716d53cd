/*
 * A mob whose health, defense, accuracy, damage, armor and experience all scale with
 * Dungeon.depth. It attacks only when the traced path from its cell reaches the enemy's cell, and
 * its attacks are slower than normal. Each hit may cripple. While 预留 is above zero, act may
 * occasionally spend one charge on DamageReduction. Every death drops a GoldMedal.
 */
package com.lannotix.ren.actors.mobs;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Cripple;
import com.lannotix.ren.actors.buffs.DamageReduction;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.items.Bullet;
import com.lannotix.ren.items.GoldMedal;
import com.lannotix.ren.mechanics.Ballistica;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.utils.GLog;

public class Bandit extends Mob {

    {
        spriteClass = com.lannotix.ren.sprites.BanditSprite.class;
        // Worked example at depth 4: EXP 4, defenseSkill 9, HT and HP 27.
        EXP = Dungeon.depth;
        defenseSkill = 5+Dungeon.depth;//5
        HT = 15+ Dungeon.depth*3;//15
        HP = HT;
        loot = Bullet.class;
        // 3 in 16 is 0.1875.
        lootChance = 3f/16;
        // 预留 counts the DamageReduction uses left; it starts at 1 and each use takes one away.
        预留 = 1;
    }

    @Override
    public boolean act() {
        // Random.Int(23) is rolled first on every act, so the chance is 1 in 23 per turn. The
        // condition method and 预留 are checked only after that roll succeeds.
        if( Random.Int(23)==0 && 过一个条件看看能不能释放技能_加敌人和视野审查() && 预留>0){
            预留--;
            Sample.INSTANCE.play( "snd_eat.mp3" );
            Buff.affect(this, DamageReduction.class, 20);
            sprite.centerEmitter().start( Speck.factory(Speck.STAR, false), 0, 2);
            GLog.n(Messages.get(getClass(), "吃巧克力"));
        }
        return super.act();
    }

    @Override
    public int damageRoll() {
        // At depth 4 the range is 3 to 9.
        return Random.NormalIntRange( 3, Dungeon.depth+5);
    }
    @Override
    public int drRoll() {
        // Both bounds are depth, so the roll always equals Dungeon.depth.
        return Random.NormalIntRange( Dungeon.depth, Dungeon.depth);
    }
    @Override
    public int attackSkill( Char target ) {
        // At depth 4 this gives 37.
        return Dungeon.depth*8+5;
    }
    @Override
    protected boolean canAttack(Char enemy) {
        // Returns true only when nothing stops the Ballistica path before it reaches the enemy's
        // cell.
        return new Ballistica( pos, enemy.pos, 6).collisionPos == enemy.pos;
    }
    public float attackDelay() {
        // Each attack takes 1.5 times the base delay.
        return super.attackDelay() * 1.5f;
    }
    public int attackProc( Char enemy, int damage ) {

        damage = super.attackProc(enemy, damage);
        // Cripple is prolonged to 10 turns on a coin flip, independent of the damage dealt.
        if (Random.Int(2) == 0) Buff.prolong(enemy, Cripple.class, 10);
        Sample.INSTANCE.play( "snd_blast.mp3" );
        Sample.INSTANCE.play( "snd_blast.mp3" );
        Sample.INSTANCE.play( "snd_blast.mp3" );

        // The damage from the first super.attackProc call is passed through super.attackProc a
        // second time.
        return super.attackProc(enemy, damage);
    }
    @Override
    public void die(Object o) {

        super.die(o);

        // Dropped after super.die, at the cell where the bandit died.
        Dungeon.level.drop(new GoldMedal(), pos).sprite.drop();
    }
}
