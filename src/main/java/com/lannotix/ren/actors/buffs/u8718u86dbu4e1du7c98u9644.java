/*
 * A negative, announced timed buff whose icon, hero message and name come from localized messages,
 * and whose description is filled in with the remaining turns from dispTurns.
 */
package com.lannotix.ren.actors.buffs;

import com.lannotix.ren.messages.Messages;

public class u8718u86dbu4e1du7c98u9644 extends FlavourBuff {

    {
        type = buffType.NEGATIVE;
        announced = true;
    }

    @Override
    public int icon() {
        return 50;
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
        return Messages.get(this, "desc", dispTurns());
    }
}
