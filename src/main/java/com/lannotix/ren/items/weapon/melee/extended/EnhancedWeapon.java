/*
 * Starts unrefreshed at tier 1, adds the 未检测力量 note to the description until refreshed, and caps
 * upgrades by the pre-refresh tier.
 */
package com.lannotix.ren.items.weapon.melee.extended;

import com.lannotix.ren.messages.Messages;

public class EnhancedWeapon extends SkillWeapon {
    public EnhancedWeapon() {
        等级刷新 = 0; //0表示属性尚未刷新
        //初始化
        tier = 1;
    }

    @Override
    public String info() {
        String info = super.info();
        if (等级刷新 == 0) {
            info = info + Messages.get(this,"未检测力量");
        }
        return info;
    }

    @Override
    public boolean isUpgradable() {
        int 满级;
        //属性刷新后按原先的tier计算升级上限
        if (等级刷新 == 0) 满级 = this.tier; //= 0时表示属性未刷新
        else 满级 = this.tier寄存;//否则属性已经刷新，tier寄存保存原先的tier
        // The cap is twice the base tier plus one, so a tier 1 weapon can still be upgraded at
        // levels 0, 1 and 2.
        return level < (2*满级)+1;
    }

    //不设置默认属性的构造
    public EnhancedWeapon(int i) {
        super(0);
    }
}
