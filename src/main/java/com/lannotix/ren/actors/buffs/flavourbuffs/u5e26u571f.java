/*
 * A positive, announced timed buff that shows its remaining turns in its description. Its icon,
 * hero message and name come from localized messages, and u8ba1u65f6 prolongs or detaches it
 * depending on 神威开关 and u5e26u571fu840eu4e86.
 */
package com.lannotix.ren.actors.buffs.flavourbuffs;

import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.FlavourBuff;
import com.lannotix.ren.messages.Messages;

public class u5e26u571f extends FlavourBuff {

    {
        type = Buff.buffType.POSITIVE;
        announced = true;
    }

    @Override
    public int icon() {
        return 49;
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
