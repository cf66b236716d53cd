/*
 * A negative, announced buff that makes its target an ally when attached and then drains health
 * every turn. Each act adds HT/200 to a fractional accumulator, deals the whole-number part as
 * damage unless the target carries u79fdu571fu8f6cu751f, and carries the remainder into later
 * turns.
 */
package com.lannotix.ren.actors.buffs;

import com.lannotix.ren.actors.Char;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.CharSprite;

public class Corruption extends Buff {

    public float buildToDamage = 0;

    {
        type = buffType.NEGATIVE;
        announced = true;
    }

    @Override
    public boolean act() {

        // With HT 150 this adds 0.75 per turn, so turn one deals 0 and keeps 0.75, and turn two
        // reaches 1.5, deals 1 and keeps 0.5.
        buildToDamage += target.HT/200f;

        int toDeal = (int)buildToDamage;
        // Because only the dealt whole amount is subtracted, buildToDamage starts each turn
        // between 0 and 1.
        buildToDamage -= toDeal;

        if (toDeal > 0) {
            if (target != null
                    && target.buff(u79fdu571fu8f6cu751f.class) == null)
                target.damage( toDeal, this );
        }

        spend(TICK);
        return true;
    }

    @Override
    public boolean attachTo(Char target) {
        if (super.attachTo(target)) {
            // Alignment changes only when the base attach succeeds; otherwise the target is left
            // untouched and false is returned.
            target.alignment = Char.Alignment.ALLY;
            return true;
        }
        return false;
    }

    @Override
    public int icon() {
        return 36;
    }

    @Override
    public String toString() {
        return Messages.get(this, "name");
    }

    @Override
    public String desc() {
        return Messages.get(this, "desc");
    }

    @Override
    public void fx(boolean on) {
        // On removal the darkened state is cleared only while the target is not invisible.
        if (on)
            target.sprite.add(CharSprite.State.DARKENED);
        else if (target.invisible == 0)
            target.sprite.remove(CharSprite.State.DARKENED);
    }

}
