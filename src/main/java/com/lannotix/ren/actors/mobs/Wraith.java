/*
 * A flying undead mob with 1 HP, plus static helpers that place wraiths around a cell. Each spawn
 * sets the wraith's level to the current depth, derives its defense from that level, and starts it
 * already hunting. Its sprite fades in from transparent under a curse particle effect. The
 * corrupted variants add Corruption and show a CoffinMob effect. Only level is written to the
 * bundle, and on restore the defense is recomputed from it. Death halves the EXP when the wraith
 * falls into a chasm and rolls loot only for enemy-aligned wraiths.
 */
package com.lannotix.ren.actors.mobs;

import com.watabou.noosa.tweeners.AlphaTweener;
import com.watabou.utils.Bundle;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Corruption;
import com.lannotix.ren.actors.buffs.Terror;
import com.lannotix.ren.actors.buffs.Vertigo;
import com.lannotix.ren.actors.effects.CoffinMob;
import com.lannotix.ren.effects.particles.ShadowParticle;
import com.lannotix.ren.items.weapon.enchantments.Grim;
import com.lannotix.ren.items.weapon.melee.Firearm;
import com.lannotix.ren.levels.features.Chasm;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.scenes.GameScene;
import com.lannotix.ren.sprites.WraithSprite;
import com.lannotix.ren.utils.GLog;

public class Wraith extends Mob {
    {
        spriteClass = WraithSprite.class;
        HT = HP = 1;
        EXP = 0;
        flying = true;
        properties.add(Char.Property.UNDEAD);
        immunities.add(Grim.class);
        immunities.add(Terror.class);
        immunities.add(Firearm.class);
    }
    /**
     * Tries the four orthogonal neighbours and puts one wraith on each passable, unoccupied cell,
     * so at most 4 appear.
     */
    public static void spawnAround(int pos) {
        for (int n : PathFinder.NEIGHBOURS4) {
            int cell = pos + n;
            if (Dungeon.level.passable[cell] && Actor.findChar( cell ) == null) {
                spawnAt(cell);
            }
        }
    }
    /**
     * Tries all eight neighbours, so up to 8 corrupted wraiths appear, each with its own CoffinMob
     * effect.
     */
    public static void spawnCorruptedAround(int pos) {
        for (int n : PathFinder.NEIGHBOURS8) {
            int cell = pos + n;
            if (Dungeon.level.passable[cell] && Actor.findChar( cell ) == null) {
                spawnCorruptedAt(cell);
                CoffinMob coffin = new CoffinMob();
                coffin.特效(cell);
            }
        }
    }
    /**
     * Same checks as spawnCorruptedAround, but returns after the first success, so it adds at most
     * one wraith.
     */
    public static void spawnAroundAdd(int pos) {
        for (int n : PathFinder.NEIGHBOURS8) {
            int cell = pos + n;
            if (Dungeon.level.passable[cell]
                    && Actor.findChar( cell ) == null) {
                spawnCorruptedAt(cell);
                CoffinMob coffin = new CoffinMob();
                coffin.特效(cell);
                return;
            }
        }
    }
    /**
     * Returns null without spawning when the cell is impassable or already occupied.
     */
    public static Wraith spawnAt(int pos ) {
        if (  Dungeon.level.passable[pos]
                && Actor.findChar( pos ) == null) {
            Wraith w = new Wraith();
            w.level = Dungeon.depth;
            // Worked example at depth 5: defenseSkill (5+10)*5 = 75.
            w.defenseSkill=(w.level+10)*5;

            // Together with the HUNTING state, this makes the wraith pursue a target from its
            // first turn instead of wandering.
            w.enemySeen = true;
            w.pos = pos;
            w.state = w.HUNTING;
            GameScene.add( w, 2 );
            // The alpha starts at 0, and the AlphaTweener raises it to 1 over 0.5.
            w.sprite.am = w.sprite.aa =0f;
            w.sprite.parent.add( new AlphaTweener( w.sprite, 1, 0.5f ) );
            w.sprite.emitter().start(ShadowParticle.CURSE, 0f, 5);
            return w;
        } else {
            return null;
        }
    }
    public static Wraith spawnCorruptedAt(int pos ) {
        if (  Dungeon.level.passable[pos]
                && Actor.findChar( pos ) == null) {
            Wraith w = new Wraith();
            // Corruption is applied before the wraith is added to the scene. Everything else
            // matches spawnAt.
            Buff.affect(w,Corruption.class);
            w.level = Dungeon.depth;
            w.defenseSkill=(w.level+10)*5;
            w.enemySeen = true;
            w.pos = pos;
            w.state = w.HUNTING;
            GameScene.add( w, 2 );
            w.sprite.am = w.sprite.aa =0f;
            w.sprite.parent.add( new AlphaTweener( w.sprite, 1, 0.5f ) );
            w.sprite.emitter().start(ShadowParticle.CURSE, 0f, 5);
            return w;
        } else {
            return null;
        }
    }
    /**
     * level feeds attackSkill, damageRoll and defenseSkill, and it is the only value this class
     * stores in the bundle.
     */
    public int level;
    @Override
    public int attackProc(Char enemy, int damage){
        damage = super.attackProc(enemy, damage);
        // There is a 1 in 12 chance per hit to prolong Vertigo to 3 or 4 turns.
        if(Random.Int(12)==0)Buff.prolong(enemy,Vertigo.class,Random.Int(2)+3);
        return damage;
    }
    @Override
    public int attackSkill( Char target ) {
        // At level 5 this gives 15.
        return level+10;
    }

    @Override
    public int damageRoll() {
        // At level 5 the range is 3 (5/2+1) to 7.
        return Random.NormalIntRange( level/2+1, level+2 );
    }
    @Override
    public void die(Object o) {
        if(o== Chasm.class){
            // An odd EXP first gains 0 or 1 so that halving rounds randomly. Worked example: 5
            // becomes 5 or 6, then 2 or 3.
            if(EXP%2==1)EXP+=Random.Int(2);
            EXP/=2;
        }
        // super.die is not called. This method runs destroy, the sprite death, the loot roll and
        // the log message itself.
        destroy();
        // A chasm death skips the sprite's die animation.
        if (!(o== Chasm.class))sprite.die();
        if ( alignment == Alignment.ENEMY ) rollToDropLoot();
        // The message appears only when the hero is alive and cannot see the wraith's cell.
        if (Dungeon.hero.isAlive() && !Dungeon.level.heroFOV[pos])GLog.i(Messages.get(this, "died"));
    }

    @Override
    public boolean reset() {
        // reset puts the wraith back to wandering and always returns true.
        state = WANDERING;
        return true;
    }
    private static final String LEVEL = "level";

    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle( bundle );
        level = bundle.data.optInt(LEVEL);
        // defenseSkill is rebuilt from the restored level with the same formula the spawn methods
        // use.
        defenseSkill=(level+10)*5;
        enemySeen = true;
    }
    @Override
    public void storeInBundle( Bundle bundle ) {
        super.storeInBundle( bundle );
        bundle.put(LEVEL,level);
    }
}
