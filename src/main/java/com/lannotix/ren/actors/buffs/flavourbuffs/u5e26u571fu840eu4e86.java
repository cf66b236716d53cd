/*
 * A neutral, announced timed buff whose description includes the remaining turns. While the hero
 * carries it, u8ba1u65f6 detaches u5e26u571f instead of prolonging it, provided 神威开关 is positive.
 */
package com.lannotix.ren.actors.buffs.flavourbuffs;

import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.FlavourBuff;
import com.lannotix.ren.messages.Messages;

public class u5e26u571fu840eu4e86 extends FlavourBuff {

    {
        type = Buff.buffType.NEUTRAL;
        announced = true;
    }

    @Override
    public int icon() {
        return 48;
    }

    @Override
    public String heroMessage(){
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
