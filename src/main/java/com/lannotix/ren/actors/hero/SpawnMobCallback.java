/*
 * Callback that summons one mob at a fixed cell. It picks the mob type from the dungeon depth and
 * marks it with u751fu8089u6807u8bb0. Then it adds the mob to the scene, cuts its HP to a small
 * fraction of HT and plays a teleport sound and star particles.
 */
package com.lannotix.ren.actors.hero;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Callback;
import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.u751fu8089u6807u8bb0;
import com.lannotix.ren.actors.mobs.Bat;
import com.lannotix.ren.actors.mobs.Elemental;
import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.actors.mobs.Rat;
import com.lannotix.ren.actors.mobs.Succubus;
import com.lannotix.ren.actors.mobs.u50f5u5c38;
import com.lannotix.ren.effects.CellEmitter;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.scenes.GameScene;

public class SpawnMobCallback implements Callback {

    private final int pos;

    public SpawnMobCallback(int pos) {
        this.pos = pos;
    }

    @Override
    public void call() {
        Sample.INSTANCE.play( "snd_teleport.mp3", 0.9375F, 0.9375F, Random.Float(0.7375F, 1.1665039F) );
        {
            // Each later check overrides the earlier choice, so the deepest threshold met wins:
            // depths below 6 give Rat, 6 to 10 u50f5u5c38, 11 to 15 Bat, 16 to 20 Elemental and 21
            // up Succubus, so depth 12 gives Bat.
            Mob summon = new Rat();
            if (Dungeon.depth >= 6) summon = new u50f5u5c38();
            if (Dungeon.depth >= 11) summon = new Bat();
            if (Dungeon.depth >= 16) summon = new Elemental();
            if (Dungeon.depth >= 21) summon = new Succubus();

            Buff.affect( summon, u751fu8089u6807u8bb0.class );


            // The position is set before adding, so the mob enters the scene on the requested
            // cell.
            summon.pos = pos;
            GameScene.add( summon, 1f );
            // Multiplying before dividing keeps precision: HT 50 gives 750/100 = 7, plus 1 makes 8
            // HP, so even tiny HT leaves at least 1.
            summon.HP = (15*summon.HT/100)+1;
            CellEmitter.get( pos ).start( Speck.factory( Speck.STAR ), 0, 12 );
        }
    }

}
