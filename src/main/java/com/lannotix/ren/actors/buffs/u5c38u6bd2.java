/*
 * A negative, announced buff with no duration or turn logic of its own; it only supplies its icon,
 * hero message, name and description from localized messages, the description taking no turn
 * count.
 */
package com.lannotix.ren.actors.buffs;

import com.lannotix.ren.messages.Messages;

public class u5c38u6bd2 extends Buff {

    {
        type = buffType.NEGATIVE;
        announced = true;
    }

    @Override
    public int icon() {
        return 56;
    }

    @Override
    public String heroMessage() {
        return Messages.get(this, "heromsg");
    }

    @Override
    public String toString() {
        return Messages.get(this, "name");
    }

    @Override
    public String desc() {
        return Messages.get(this, "desc");
    }
}
