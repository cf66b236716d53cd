/*
 * Builds and queries the hero's talent list in hero.天赋列表. Each entry saves its lvl and 预留 through
 * the bundle. 初始化天赋 fills an empty list in four tiers, using Statistics.天赋空位 as a countdown: each
 * tier method adds real talents through 生成天赋, then 填充空位 pads the rest with plain Talent
 * placeholders. 查找天赋 and 查找已升级天赋 search that list later, and 天赋点增减 changes the shared point pool
 * with visual feedback.
 */
package com.lannotix.ren.actu5929u8d4b;

import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.Statistics;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.hero.HeroClass;
import com.lannotix.ren.actors.mobs.Mob;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u5c0au5c3cu83b7u52a0;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u56feu4e66u7ba1u7406u5458;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u602au7269u730eu4eba;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u5907u7528u5e72u7cae;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.effects.particles.EnergyParticle;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.sprites.CharSprite;
import com.lannotix.ren.utils.GLog;

import java.util.ArrayList;

public class Talent implements Bundlable {
        public int image = 0;
        public int 预留 = 0;
        public int lvl = 0;

        /**
         * Each added talent uses up one slot. Once Statistics.天赋空位 reaches 0, further talents are
         * dropped without notice, so a tier never exceeds the count set before it.
         */
        public static void 生成天赋(ArrayList<Talent> tal, Talent t) {
            //add a talent only if there's room
            if (Statistics.天赋空位 > 0) {
                tal.add(t);
                Statistics.天赋空位--;
            }

            //otherwise do nothing
        }

        /**
         * A bare Talent at level 0, used to pad slots that no real talent fills.
         */
        public static Talent 空位符() {
            return new Talent();
        }

        public static void 填充空位(ArrayList<Talent> tal) {
            //fill any spare slots with empty slots
            if (Statistics.天赋空位 > 0) {
                // The do-while adds one placeholder per remaining slot and leaves the counter at
                // 0. For example, with 8 slots left it appends 8 placeholders.
                do tal.add(空位符());
                while (--Statistics.天赋空位 > 0);
            }
        }

        /**
         * heroClass holds a single value, so at most one branch adds a talent. Any other class
         * gets none, and its tier is all placeholders.
         */
        public static void 初级天赋(ArrayList<Talent> tal) {
            Hero hero = Dungeon.hero;

            if (hero != null) {
                if (hero.heroClass == HeroClass.MAGE) {
                    生成天赋(tal, new u56feu4e66u7ba1u7406u5458());
                }

                if (hero.heroClass == HeroClass.BARTENDER) {
                    生成天赋(tal, new u5c0au5c3cu83b7u52a0());
                }

                if (hero.heroClass == HeroClass.ROGUE) {
                    生成天赋(tal, new u602au7269u730eu4eba());
                }

                if (hero.heroClass == HeroClass.WARRIOR) {
                    生成天赋(tal, new u5907u7528u5e72u7cae());
                }
             }
        }

        public static void 中级天赋(ArrayList<Talent> tal) {
            Hero hero = Dungeon.hero;

            if (hero != null) {

            }
        }

        public static void 高级天赋(ArrayList<Talent> tal) {
        }

        public static void 特级天赋(ArrayList<Talent> tal) {

            Hero hero = Dungeon.hero;

            if (hero != null) {

            }
        }

        /**
         * Zero returns before anything changes. Statistics.天赋点 is updated even when there is no
         * hero or sprite; only the particles and status text need them.
         */
        public static void 天赋点增减(int points) {
            if (points == 0) return;
            Statistics.天赋点 += points;

            Char hero = Dungeon.hero;
            if (hero != null) {
                CharSprite sprite = hero.sprite;
                if (sprite != null) {
                    sprite.centerEmitter().start( EnergyParticle.FACTORY, 0f, 12 );
                    sprite.centerEmitter().start( Speck.factory( Speck.LIGHT , false), 0f, 4 );
                    String str = Messages.get(hero, "增加天赋点", Integer.toString(points));
                    int color = 0xFFDC79;
                    // Negative amounts use the decrease message with the magnitude, so -2 displays
                    // 2 in the darker color.
                    if (points < 0) {
                        str = Messages.get(hero, "减少天赋点", Integer.toString(-points));
                        color = 0xD66011;
                    }
                    sprite.showStatus(color, str);
                }
            }
            Statistics.add = 304;
        }

        /**
         * Scans from the end, so when several entries match, the one nearest the end wins.
         * Placeholders are plain Talent objects, so passing Talent.class can return one. Returns
         * null when there is no hero, no list or no match.
         */
        public static Talent 查找天赋(Class<? extends Talent> c) {
            Hero hero = Dungeon.hero;
            if (hero != null) {
                ArrayList<Talent> talents = hero.天赋列表;
                if (talents != null) {
                    if (!talents.isEmpty()) {
                        for (int i = talents.size() - 1; i >= 0; i--) {
                            if (talents.get(i) != null) {

                                Talent t = talents.get(i);

                                if (c.isInstance(t)) {

                                    return t;

                                }

                            }
                        }
                    }
                }
            }

            // Return null if no talent found
            return null;
        }

        /**
         * Same backward scan as 查找天赋, but it skips matches whose lvl is 0. A talent that exists
         * but was never upgraded therefore yields null.
         */
        public static Talent 查找已升级天赋(Class<? extends Talent> c) {
            Hero hero = Dungeon.hero;
            if (hero != null) {
                ArrayList<Talent> talents = hero.天赋列表;
                if (talents != null) {
                    if (!talents.isEmpty()) {
                        for (int i = talents.size() - 1; i >= 0; i--) {
                            if (talents.get(i) != null) {

                                Talent t = talents.get(i);

                                if (c.isInstance(t) && t.lvl > 0) {

                                    return t;

                                }

                            }
                        }
                    }
                }
            }

            // Return null if no leveled talent found
            return null;
        }

        /**
         * Only an empty list is filled. A list that already has entries is left unchanged, and
         * 天赋已初始化 is not set. Each tier gets exactly 9 entries, 36 in all; for example, a MAGE's
         * first tier is one talent plus 8 placeholders.
         */
        public static void 初始化天赋() {

            Statistics.天赋空位 = 0;

            Hero hero = Dungeon.hero;
            if (hero != null) {

                ArrayList<Talent> talents = hero.天赋列表;
                if (talents == null) {
                    hero.天赋列表 = new ArrayList<Talent>();
                    talents = hero.天赋列表;
                }

                if (talents != null) {
                    if (talents.isEmpty()) {

                        //initialize tier 1 talents
                        Statistics.天赋空位 = 9;
                        初级天赋(talents);
                        填充空位(talents);

                        //initialize tier 2 talents
                        Statistics.天赋空位 = 9;
                        中级天赋(talents);
                        填充空位(talents);

                        //initialize tier 3 talents
                        Statistics.天赋空位 = 9;
                        高级天赋(talents);
                        填充空位(talents);

                        //initialize special talents
                        Statistics.天赋空位 = 9;
                        特级天赋(talents);
                        填充空位(talents);

                        Statistics.天赋已初始化 = 1;

                    }
                }
            }

            // Clearing the counter here means a later 生成天赋 call outside initialization adds
            // nothing.
            Statistics.天赋空位 = 0;
        }

        private static final String RESERVED    = "预约";
        private static final String LEVEL       = "lvle";

        @Override
        public void restoreFromBundle( Bundle bundle ) {
            // These keys must match storeInBundle. image is not saved, so it keeps its default
            // after loading.
            预留 = bundle.getInt(RESERVED);
            lvl = bundle.getInt(LEVEL);
        }

        @Override
        public void storeInBundle( Bundle bundle ) {
            bundle.put( RESERVED, 预留);
            bundle.put( LEVEL, lvl);

        }

        /**
         * Does nothing in the base class; callers get an effect only if a subclass overrides it.
         */
        public void 食物加成() {

        }

        public void 击杀加成() {
        }

        public void 击杀加成(Mob mon) {
        }

        public void 文本提示_我自己(String Msg) {
            // Looks up the key under the runtime class, so each subclass reads its own message
            // entries, then logs the text as a warning.
            GLog.w(Messages.get(getClass(), Msg));
        }

}
