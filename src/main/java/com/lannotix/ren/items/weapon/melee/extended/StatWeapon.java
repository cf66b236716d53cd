/*
 * Holds the numeric fields of special weapons, saves and loads each of them under its own name,
 * and builds the item description. When the level is known, the description gives exact damage and
 * strength; otherwise it gives level-0 stats using tier, or tier寄存 once 等级刷新 is nonzero. It then
 * appends the class's stats_desc text, the augment, the enchantment and the curse status.
 */
package com.lannotix.ren.items.weapon.melee.extended;

import com.watabou.utils.Bundle;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.items.weapon.Weapon;
import com.lannotix.ren.items.weapon.melee.MeleeWeapon;
import com.lannotix.ren.messages.Messages;

public class StatWeapon extends MeleeWeapon {
    //阶数特殊武器的数值字段及其存档读写
    //魔力消耗
    public int 消耗魔力;
    //能否投掷
    public int 允许投掷;
    //非0时可以格挡
    public int 盾牌;
    //力量更改
    public int 力量更改;
    //射程
    public int 范围;
    public int 允许施加;
    public int 是否删除;
    public int 是否删除2;
    //预留
    public int 预留;
    public int 预留2;
    public int 预留3;
    public int 预留4;
    public int 预留5;
    public int 预留6;
    public int 预留7;
    public int 预留8;
    public int 预留9;
    public int 预留10;
    public int 预留11;
    public int 预留12;
    public int 预留13;
    public int 预留14;
    public int 预留15;
    public int 预留16;
    public int 预留17;

    //品质
    public int 稀有度;

    //0为属性尚未刷新
    public int 等级刷新;

    public StatWeapon() {
        // Only the no-argument constructor sets 预留 to 1; the int constructors chain to
        // StatWeapon(int), which leaves it 0.
        预留 = 1;
    }

    //物品信息
    @Override
    public String info() {

        String info = desc();

        if (levelKnown) {

            // With a known level, shows the tier, the augment-scaled damage range at the current
            // level and its strength requirement.
            info += "\n\n" + Messages.get(MeleeWeapon.class, "stats_known", tier, augment.damageFactor(min(level)), augment.damageFactor(max(level)), STRReq(level));

            // Equal strength appends neither note; excess strength reports the surplus.
            if (STRReq(level) > Dungeon.hero.STR()) {
                info += " " + Messages.get(Weapon.class, "too_heavy");
            } else if (Dungeon.hero.STR() > STRReq(level)) {
                info += " " + Messages.get(Weapon.class, "excess_str", Dungeon.hero.STR() - STRReq(level));
            }
            //前面两个if用于判断力量是否够

        } else {
            //属性刷新后显示原先的tier
            int shownTier = 等级刷新 == 0 ? tier : tier寄存;
            // An unknown level shows the chosen tier twice, the level-0 max damage and the level-0
            // strength requirement.
            info += "\n\n" + Messages.get(MeleeWeapon.class, "stats_unknown", shownTier, shownTier + 0, max(0), STRReq(0));
            if (STRReq(0) > Dungeon.hero.STR()) {
                info += " " + Messages.get(MeleeWeapon.class, "probably_too_heavy");
            }
        }
        String statsInfo = Messages.get(this, "stats_desc");
        // An empty stats_desc string adds no paragraph.
        if (!statsInfo.equals("")) info += "\n\n" + statsInfo;

        switch (augment) {
            case SPEED:
                info += "\n\n" + Messages.get(Weapon.class, "faster");
                break;
            case DAMAGE:
                info += "\n\n" + Messages.get(Weapon.class, "stronger");
                break;
            // An unaugmented weapon adds no line.
            case NONE:
        }

        // A cursed enchantment stays hidden until the curse is known; an enchantment that is not a
        // curse is always shown with its name and description.
        if (enchantment != null && (cursedKnown || !enchantment.curse())) {
            info += "\n\n" + Messages.get(Weapon.class, "enchanted", enchantment.name());
            info += " " + Messages.get(enchantment, "desc");
        }

        // An equipped cursed weapon reports its curse even when the curse is not yet known.
        if (cursed && isEquipped( Dungeon.hero )) {
            info += "\n\n" + Messages.get(Weapon.class, "cursed_worn");
        } else if (cursedKnown && cursed) {
            info += "\n\n" + Messages.get(Weapon.class, "cursed");
        } else if (!(levelKnown && cursedKnown) && cursedKnown){
            info += "\n\n" + Messages.get(Weapon.class, "not_cursed");
        }

        return info;
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        // Base fields are restored first; each key read here matches a key written in
        // storeInBundle.
        super.restoreFromBundle(bundle);
        //获取存档中内容到变量名中
        范围 = bundle.getInt("范围");
        力量更改 = bundle.getInt("力量更改");
        盾牌 = bundle.getInt("盾牌");
        允许投掷 = bundle.getInt("允许投掷");
        消耗魔力 = bundle.getInt("消耗魔力");
        预留13 = bundle.getInt("预留13");
        预留10 = bundle.getInt("预留10");
        预留8 =bundle.getInt("预留8");
        预留17 = bundle.getInt("预留17");
        预留5 = bundle.getInt("预留5");
        预留 = bundle.getInt("预留");
        预留4 = bundle.getInt("预留4");
        预留3 = bundle.getInt("预留3");
        等级刷新 = bundle.getInt("等级刷新");
        是否删除2 = bundle.getInt("是否删除2");

        预留6 = bundle.getInt("预留6");
        稀有度 = bundle.getInt("稀有度");
        预留7 = bundle.getInt("预留7");
        预留2 = bundle.getInt("预留2");
        预留9 = bundle.getInt("预留9");
        允许施加 = bundle.getInt("允许施加");
        预留11 = bundle.getInt("预留11");
        预留12 = bundle.getInt("预留12");
        是否删除 = bundle.getInt("是否删除");
        预留16 = bundle.getInt("预留16");
        预留14 = bundle.getInt("预留14");
        预留15 = bundle.getInt("预留15");
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        // Every field declared in this class is written under its own name, so the order of the
        // puts does not matter.
        super.storeInBundle(bundle);
        //存储器中内容添加
        bundle.put("范围",范围);
        bundle.put("力量更改",力量更改);
        bundle.put("盾牌",盾牌);
        bundle.put("允许投掷",允许投掷);
        bundle.put("消耗魔力",消耗魔力);
        bundle.put("是否删除",是否删除);
        bundle.put("允许施加",允许施加);
        bundle.put("预留17",预留17);
        bundle.put("预留",预留);
        bundle.put("是否删除2",是否删除2);
        bundle.put("等级刷新",等级刷新);
        bundle.put("预留3",预留3);
        bundle.put("预留4",预留4);
        bundle.put("预留5",预留5);
        bundle.put("预留6",预留6);
        bundle.put("预留2",预留2);
        bundle.put("稀有度",稀有度);
        bundle.put("预留7",预留7);
        bundle.put("预留8",预留8);
        bundle.put("预留9",预留9);
        bundle.put("预留10",预留10);
        bundle.put("预留11",预留11);
        bundle.put("预留12",预留12);
        bundle.put("预留13",预留13);
        bundle.put("预留14",预留14);
        bundle.put("预留15",预留15);
        bundle.put("预留16",预留16);
    }

    //不设置默认值的构造
    public StatWeapon(int i) {
    }
}
