/*
 * A Char subclass carrying extra integer counters and character and talent lists, saved alongside
 * the base state. storeInBundle writes each field under a key and restoreFromBundle reads it back.
 * The static Statistics.天赋点 is also saved and restored through each instance, so loading any
 * instance overwrites that shared value.
 */
package com.lannotix.ren.actors.hero;

import com.watabou.utils.Bundle;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.Statistics;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actu5929u8d4b.Talent;

import java.util.ArrayList;

public class u80ccu666f extends Char {

    public int mage;
    public int 精华;
    public int 带土恢血;
    public int 招架中;
    public int 被萨满看着;
    public int 神威开关;
    public int 掉瓶;
    /**
     * The lists start empty rather than null, so storing works before any restore.
     */
    public ArrayList<Char> 通灵术 = new ArrayList<Char>();
    public ArrayList<Char> 秽土转生 = new ArrayList<Char>();
    public ArrayList<Char> objectList = new ArrayList<Char>();
    public ArrayList<Talent> 天赋列表 = new ArrayList<>();

    public void a模板() {
    	Hero hero = Dungeon.hero;

    }

    public void a测试开关() {
        Hero hero = Dungeon.hero;
    }

    public static final String object           = "object";

    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle( bundle );

        // optInt yields 0 for a missing key, so saves without these fields load them as zero.
        mage = bundle.data.optInt( "mage" );
        精华 = bundle.data.optInt( "精华" );
        带土恢血 = bundle.data.optInt( "带土恢血" );
        招架中 = bundle.data.optInt( "招架中" );
        被萨满看着 = bundle.data.optInt( "被萨满看着" );
        Statistics.天赋点 = bundle.data.optInt( "天赋点" );
        神威开关 = bundle.data.optInt( "神威开关" );
        掉瓶 = bundle.data.optInt( "掉瓶" );
        // Lists are replaced only when their key holds a value; otherwise the current list is
        // kept.
        if (!bundle.data.isNull("通灵术"))
            通灵术 = new ArrayList<Char>(bundle.getCollection( "通灵术" ));
        // The talent list is read from "甜麸饴饼", which must stay the same key storeInBundle writes.
        if (!bundle.data.isNull("甜麸饴饼"))
            天赋列表 = new ArrayList<Talent>(bundle.getCollection( "甜麸饴饼" ));
        if (!bundle.data.isNull("秽土转生"))
            秽土转生 = new ArrayList<Char>(bundle.getCollection( "秽土转生" ));
        if (!bundle.data.isNull("object"))
            objectList = new ArrayList<Char>(bundle.getCollection( "object" ));
    }

    @Override
    public void storeInBundle( Bundle bundle ) {
        super.storeInBundle( bundle );

        bundle.put( "mage", mage );
        bundle.put( "精华", 精华 );
        bundle.put( "带土恢血", 带土恢血 );
        bundle.put( "招架中", 招架中 );
        bundle.put( "被萨满看着", 被萨满看着 );
        bundle.put( "天赋点", Statistics.天赋点 );
        bundle.put( "神威开关", 神威开关 );
        bundle.put( "掉瓶", 掉瓶 );
        // A null list is not written, and loading then keeps the field's existing list.
        if (通灵术 != null)
            bundle.put("通灵术",通灵术);
        if (天赋列表 != null)
            bundle.put("甜麸饴饼",天赋列表);
        if (秽土转生 != null)
            bundle.put("秽土转生",秽土转生);
        if (objectList != null)
            bundle.put("object",objectList);
    }
}
