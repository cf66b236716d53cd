/*
 * A neutral, announced timed buff that reads its icon, hero message, name and a turn-count
 * description from localized messages, with no behaviour of its own beyond the timer it inherits.
 */
package com.lannotix.ren.actors.buffs.flavourbuffs;

import com.lannotix.ren.actors.buffs.FlavourBuff;
import com.lannotix.ren.messages.Messages;

public class u6b66u88c5u8272u786cu5316 extends FlavourBuff {

    {
        type = buffType.NEUTRAL;
        announced = true;
    }

    @Override
    public int icon() {
        return 46;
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
