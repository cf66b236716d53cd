/*
 * Callback run when a hit lands on a fixed target. It plays a hit sound at a random pitch and
 * shows blood and a flash. If both target and hero live, it deals damage credited to the hero and
 * prolongs paralysis by 2.3 turns. If the target is dead afterwards, the hero spends 0.1 time,
 * moves on with next and plays a zap animation.
 */
package com.lannotix.ren.actors.hero;

import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Callback;
import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Paralysis;
import com.lannotix.ren.sprites.CharSprite;

public class HitCallback implements Callback {

    private final Char target;

    public HitCallback(Char target) {
        this.target = target;
    }

    @Override
    public void call() {
        Sample.INSTANCE.play( "snd_hit.mp3", 0.9375F, 0.9375F, Random.Float(0.7375F, 1.1665039F) );
        CharSprite sprite = target.sprite;
        // Without a sprite the target takes no damage and no paralysis.
        if (sprite != null) {
            sprite.bloodBurstA(sprite.center(), 1);
            sprite.flash();
            if (target.isAlive()&&Dungeon.hero.isAlive()) {
                // Random.Int(28) gives 0 to 27, so damage ranges from 8 to 35.
                int dmg = 8+Random.Int(28);
                target.damage(dmg, Dungeon.hero);
                Buff.prolong(target, Paralysis.class, 2.3f);

            }
        }
        // This check runs even when the sprite is missing, so a target that was already dead still
        // makes the hero spend time.
        if (!target.isAlive()) {
            Dungeon.hero.spend(0.1f);
            Dungeon.hero.next();
            Dungeon.hero.sprite.zap( Dungeon.hero.pos );
        }
    }
}
