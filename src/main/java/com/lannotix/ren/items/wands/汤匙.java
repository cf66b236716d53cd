/*
 * A unique damage wand that refills its charges to initialCharges on every zap. A zap that reaches
 * a character rolls damage from min and max, may weaken the target, and adds a bonus for the
 * hero's subclass. Each such hit also advances the counter 头晕; when it reaches 10, it resets and,
 * unless the hero is SUMIREKO, weakens the hero and gives them Vertigo for 5 turns. A hero who
 * already has both of those debuffs takes 10 damage at the start of every zap. The counter is
 * saved in the bundle and shown as the item status.
 */
package com.lannotix.ren.items.wands;

import com.watabou.utils.Bundle;
import com.watabou.utils.Callback;
import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Amok;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Cripple;
import com.lannotix.ren.actors.buffs.Doom;
import com.lannotix.ren.actors.buffs.Paralysis;
import com.lannotix.ren.actors.buffs.Vertigo;
import com.lannotix.ren.actors.buffs.Weakness;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.hero.HeroClass;
import com.lannotix.ren.actors.hero.HeroSubClass;
import com.lannotix.ren.effects.Beam;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.effects.particles.RainbowParticle;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.items.weapon.melee.MagesStaff;
import com.lannotix.ren.mechanics.Ballistica;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.tiles.DungeonTilemap;
import com.lannotix.ren.ui.QuickSlotButton;
import com.lannotix.ren.utils.GLog;

public class 汤匙 extends DamageWand {
    /**
     * Counts zaps that hit a character, from 0 up to 10, where onZap resets it to 0; it is saved
     * under DIZZY.
     */
    public int 头晕;

    {
        image = ItemSpriteSheet.LG76;

        unique = true;
    }

    @Override
    public int min(int lvl) {
        // Reads the field level rather than the lvl argument, so level 2 gives 2*2+3 = 7 whatever
        // lvl is passed.
        return 2 * level + 3;
    }

    @Override
    public int max(int lvl) {
        // Adds the hero's lvl as well: wand level 2 with a hero lvl of 10 gives 3*2+3+10 = 19.
        return 3 * level + 3 + Dungeon.hero.lvl;
    }

    /**
     * Left empty, so a staff imbued with this wand gains no on-hit effect.
     */
    @Override
    public void onHit(MagesStaff staff, Char attacker, Char defender, int damage) {
    }

    @Override
    public void fx(Ballistica bolt, Callback callback) {
        // Draws a light ray from the user's sprite to the raised centre of the collision cell,
        // then calls back at once.
        curUser.sprite.parent.add(
                new Beam.LightRay(curUser.sprite.center(), DungeonTilemap.raisedTileCenterToWorld(bolt.collisionPos)));
        callback.call();
    }

    @Override
    public void onZap(Ballistica bolt) {

        Char hero = Dungeon.hero;
        // The self-damage needs both debuffs together, the pair the counter below puts on a hero
        // who is not SUMIREKO.
        if (hero.buff(Vertigo.class) != null && hero.buff(Weakness.class) != null) {
            Dungeon.hero.damage(10, this);
        }

        // If that damage killed the hero, the death is credited to this wand's class and the death
        // message is logged.
        if (!Dungeon.hero.isAlive()) {
            Dungeon.fail(getClass());
            GLog.n(Messages.get(this, "ondeath"));
        }

        // Charges are refilled here for every zap, and the hit branch refills them again after
        // dealing damage.
        maxCharges = initialCharges();
        curCharges = maxCharges;
        partialCharge = 0;

        Char ch = Actor.findChar(bolt.collisionPos);
        if (ch != null) {

            int damage = damageRoll();
            // Random.Int(level+5) gives 0..level+4, so the chance is (level+2)/(level+5): 2 in 5
            // at level 0.
            if (Random.Int(level + 5) >= 3) {
                Buff.prolong(ch, Weakness.class, 2 + level * 2f);
                ch.sprite.emitter().start(Speck.factory(10, true), 0f, 6);
            }

            // SUMIREKO adds 2 damage, a chance of Amok on the same odds, and inside that a 1 in 6
            // chance of Doom.
            switch (Dungeon.hero.subClass) {
                case SUMIREKO:
                    damage += 2;
                    if (Random.Int(level + 5) >= 3) {
                        Buff.prolong(ch, Amok.class, 2 + level * 2f);
                        if (Random.Int(6) == 0) {
                            Buff.affect(ch, Doom.class);
                        }
                    }
                    break;
                default:
            }

            // Only hits on a character advance the counter; a zap with no target takes the else
            // branch.
            头晕++;
            if (头晕 >= 10) {
                头晕 = 0;
                switch (Dungeon.hero.subClass) {
                    case SUMIREKO:
                        break;
                    default:
                        Buff.prolong(Dungeon.hero, Weakness.class, 5F);
                        Buff.prolong(Dungeon.hero, Vertigo.class, 5F);
                }
            }

            ch.sprite.centerEmitter().start(RainbowParticle.BURST, 2f, 10 + level);

            switch (Dungeon.hero.subClass) {
                // HUMANLE adds 8 damage and, on the same odds, cripples for 15 turns, with a
                // further 1 in 3 chance to paralyse for 1.5.
                case HUMANLE:
                    damage += 8;
                    if (Random.Int(level + 5) >= 3) {
                        Buff.prolong(ch, Cripple.class, 15f);
                        if (Random.Int(3) == 0) {
                            Buff.prolong(ch, Paralysis.class, 1.5f);
                        }
                    }
                    break;
                default:
            }

            // Both switches test the same subclass, so at most one bonus is ever included in this
            // damage.
            ch.damage(damage, this);
            maxCharges = initialCharges();
            curCharges = maxCharges;
            partialCharge = 0;
        } else {
            // With no character at the collision cell, that cell is pressed instead.
            Dungeon.level.press(bolt.collisionPos, null, true);
        }
    }

    @Override
    public void wandUsed() {
        // A cursed wand counts 1 use; otherwise chargesPerCast is taken from both the identify
        // countdown and the current charges.
        usagesToKnow -= cursed ? 1 : chargesPerCast();
        curCharges -= cursed ? 1 : chargesPerCast();

        // Identification happens once usagesToKnow falls to 0 or below; until then a MAGE still
        // learns the level.
        if (!isIdentified() && usagesToKnow <= 0) {
            curChargeKnown = true;
            super.identify();

            QuickSlotButton.refresh();

            GLog.w(Messages.get(Wand.class, "identify", name));

        } else {

            if (Item.curUser.heroClass == HeroClass.MAGE) levelKnown = true;

            QuickSlotButton.refresh();
        }

        Hero hero = Item.curUser;
        // A HUMANLE hero spends half a turn per zap, others a full turn; ready=false and next()
        // end the hero's action.
        float speed = Dungeon.hero.subClass == HeroSubClass.HUMANLE ? 0.5f : 1f;
        hero.ready = false;
        hero.spend(speed);
        hero.next();
    }

    @Override
    public void staffFx(MagesStaff.StaffParticle particle) {
        // Random.Int(0x1000000) gives 0..0xFFFFFF, so each particle gets a random 24-bit colour.
        particle.color(Random.Int(0x1000000));
        particle.am = 0.5f;
        particle.left = 1.0f;
        particle.lifespan = 1.0f;
        // Picks a random direction over a full circle in radians at speed 2.
        particle.speed.polar(Random.rand.nextFloat() * 6.283185f, 2f);
        particle.minSize = 1f;
        particle.maxSize = 2f;
        particle.radiateXY(0.5f);
    }

    private static final String DIZZY
            = "\u5934\u6655";

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(DIZZY, 头晕);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        头晕 = bundle.getInt(DIZZY);
    }

    @Override
    public String status() {
        // Shows the counter against its limit of 10, for example "3<-10" after three hits.
        return Messages.format("%d<-%d", 头晕, 10);
    }
}
