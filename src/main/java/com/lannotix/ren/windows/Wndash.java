/*
 * Builds a talent window that shows the hero's talents nine per page in a three-by-three grid.
 * Statistics.天赋页码 chooses both the page and the title text and tint. Each cell stacks a background
 * frame, a Wndashohe icon button and, for learned talents, a level frame. Per-talent values pass
 * through Statistics fields, which must be set before the button and frames are built. The page
 * buttons and the top-right points button rebuild the view by hiding this window and showing a new
 * Wndash. update() plays a one-shot sparkle and sound over the points counter, drawn by the 随机闪光
 * overloads from spread and count values they read from Statistics and then reset.
 */
package com.lannotix.ren.windows;

import com.watabou.noosa.ColorBlock;
import com.watabou.noosa.Gizmo;
import com.watabou.noosa.Group;
import com.watabou.noosa.Image;
import com.watabou.noosa.Visual;
import com.watabou.noosa.audio.Sample;
import com.watabou.noosa.particles.Emitter;
import com.watabou.noosa.ui.Component;
import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.SPDSettings;
import com.lannotix.ren.Statistics;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.hero.u80ccu666f;
import com.lannotix.ren.actu5929u8d4b.Talent;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.effects.particles.EnergyParticle;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.scenes.GameScene;
import com.lannotix.ren.scenes.PixelScene;
import com.lannotix.ren.sprites.ItemSprite;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.ui.IconButton;
import com.lannotix.ren.ui.RedButton;
import com.lannotix.ren.ui.Window;

public class Wndash extends Window {

    public Image   image;
    public Group       im;
    /**
     * Holds the points icon; update() plays the upgrade effect only while it is non-null, and the
     * constructor always sets it.
     */
    public ItemSprite item;


    /**
     * Portrait and landscape widths; the height is fixed at 180, and both page buttons sit at y
     * 159 near the bottom.
     */
    private static final int WIDTH_P	= 120;
    private static final int WIDTH_L	= 144;

    private static final int BTN_SIZE	= 16;
    private static final float GAP		= 2;


	public Wndash() {

        resize(SPDSettings.landscape() ? WIDTH_L : WIDTH_P, 180);

        int titleColor = 0xFFFFFF;
        String mes = Messages.get(this, "天赋阶数");

        // Pages 1 to 3 change the title text and tint; page 0, or any other value, keeps the
        // default text in white.
        if(Statistics.天赋页码 == 1) {
            mes = Messages.get(this, "天赋阶数2");
            titleColor = 0x67A1FF;
        }
        if(Statistics.天赋页码 == 2) {
            mes = Messages.get(this, "天赋阶数3");
            titleColor = 0xCB59FF;
        }
        if(Statistics.天赋页码 == 3) {
            mes = Messages.get(this, "天赋阶数4");
            titleColor = 0xFFD306;
        }

        Visual titlebar = PixelScene.renderText( mes, 12 );

        titlebar.hardlight(titleColor);

        // The text width times its scale gives its on-screen width, so subtracting that from the
        // window width and halving the rest centers the title.
        float titleScale = titlebar.width * titlebar.scale.x;
        titlebar.x = ((SPDSettings.landscape() ? WIDTH_L : WIDTH_P) - titleScale) / 2f;
        titlebar.y = 2;
        add( titlebar );

        // A 1x1 block stretched horizontally forms a one-pixel divider across the window just
        // below the title, at y BTN_SIZE / 2 = 8.
        ColorBlock sep = new ColorBlock(1, 1, 0xFF222222);
        sep.hardlight(0xE8E4CE);
        Component title = new IconTitle(sep, Messages.titleCase(""));
        sep.scale.x = SPDSettings.landscape() ? 142 : 119;
        sep.scale.y = 1;
        title.setRect( 0, BTN_SIZE / 2, SPDSettings.landscape() ? 142 : 118, 1 );
        add( title );

        ItemSprite pointsIcon = new ItemSprite(ItemSpriteSheet.LG58, null);
        Component pointsButton = new IconButton(pointsIcon) {
            @Override
            public void onClick() {
                // Statistics.天赋窗口 holds the window this constructor registers at its end. Hide it
                // before opening a fresh one so the windows do not stack.
                if (Statistics.天赋窗口!=null)Statistics.天赋窗口.hide();
                Wndash wndash = new Wndash();
                GameScene.show( wndash );


                GameScene.show(new WndMessage(Messages.get(wndash, "唉", Statistics.天赋点)));
            }
        };

        // The button is a 10x10 square one pixel from the right edge; in a 120-wide window it
        // spans x 109 to 119, and its middle at 114 is where update() aims the sparkle.
        pointsButton.setRect(width - 11, GAP, 10, 10);


        pointsIcon.x = width - 11;
        pointsIcon.y = GAP;
        pointsIcon.scale.x = 16/25.6f;
        pointsIcon.scale.y = 16/25.6f;
        PixelScene.align(pointsIcon);

        add(pointsButton);
        item = pointsIcon;

        // The counter shows Statistics.天赋点 beside the icon; the offsets below shift it left for
        // values of 10 or more and adjust it for the pixel font.
        Visual infotxt = PixelScene.renderText( Messages.get(Wndash.this, "外显", Statistics.天赋点) , 7 );
        infotxt.hardlight(0xFFDC79);
        float ix = 110;
        if (SPDSettings.landscape()) ix = 134;

        infotxt.x = ix + 1.3125F;
        if ( Statistics.天赋点 >= 10){
            infotxt.x -= 2.1666672f;
            if(!SPDSettings.systemFont()) {
                infotxt.x += 0.9020996F;
            }
        }

        infotxt.y = 3.0625F;
        if(!SPDSettings.systemFont()) {
            infotxt.y += 0.5341797F;
        }

        add(infotxt);



        // With no hero, or a null or empty talent list, the grid stays blank, but the page buttons
        // are still added.
        u80ccu666f hero = Dungeon.hero;
        if(hero != null && hero.天赋列表 != null && !hero.天赋列表.isEmpty()) {
            for (int i = 0; i < hero.天赋列表.size(); i++) {

                // each page shows nine talents; slot is the position on the current page
                int slot = i;
                boolean onPage = false;

                // Page p covers list indices 9p to 9p + 8, so index 11 on page 1 becomes slot 2;
                // indices off the current page, and every index on a page above 3, are skipped.
                if (Statistics.天赋页码 == 0 && i >= 0 && i <= 8) {
                    onPage = true;
                }
                if (Statistics.天赋页码 == 1 && i >= 9 && i <= 17) {
                    onPage = true;
                    slot = i - 9;
                }
                if (Statistics.天赋页码 == 2 && i >= 18 && i <= 26) {
                    onPage = true;
                    slot = i - 18;
                }
                if (Statistics.天赋页码 == 3 && i >= 27 && i <= 35) {
                    onPage = true;
                    slot = i - 27;
                }

                // A null entry leaves its cell empty.
                if (onPage && hero.天赋列表.get(i) != null) {

                Talent talent = hero.天赋列表.get(i);

                // These shared values must be set before anything below reads them: Wndashohe
                // copies 天赋图标 as its icon index, and 等级框框 picks the level frame from 天赋等级.
                Statistics.天赋等级 = talent.lvl;
                Statistics.天赋图标 = talent.image;

                        String name = Messages.get(talent, "name");
                        String desc = Messages.get(talent, "desc");


                        // Wndashohe reads Statistics.当前天赋 in a field initializer. Clearing it
                        // right after keeps the next construction from picking up this talent.
                        Statistics.当前天赋 = talent;

                        // The talent's image number selects its tile in sympathy.png.
                        Image icon = (new SympathyImageMaker()).sympathy( Statistics.天赋图标 );

                    Component talentButton = new Wndashohe( icon ,name,desc,this);


                        Statistics.当前天赋 = null;

                        // column within the 3x3 grid
                        int column = slot % 3;


                    // Example: slot 5 is column 2, row 1, giving x = 10 + 80 = 90 and y = 24 + 48
                    // = 72 in portrait; with 52-pixel landscape columns, x is 114.
                    float cellX = 10 + (SPDSettings.landscape() ? column * 52 : column * 40);

                    float cellY = 24 + slot / 3 * 48;


                    // The background frame and the optional level frame share one rect offset up
                    // and left of the cell, so the two line up, while the icon button is set
                    // further right and down.
                    Component btn = new IconTitle(框框(), Messages.titleCase(""));
                    btn.setRect(cellX - 5.1458497F, cellY - GAP * 2, BTN_SIZE, BTN_SIZE);

                    IconTitle levelFrame = null;

                    // Null for level 0, so unlearned talents get no level frame.
                    Image levelbottom = 等级框框();
                        if (levelbottom != null) {
                            levelFrame        = new IconTitle(levelbottom, Messages.titleCase(""));
                            levelFrame.setRect(cellX - 5.1458497F  , cellY - GAP * 2, BTN_SIZE, BTN_SIZE);
                        }

                    IconTitle oldFrame = null;

                    Image oldbottom = 老框框();
                    if (oldbottom != null) {
                        oldFrame = new IconTitle(oldbottom, Messages.titleCase(""));
                        oldFrame.setRect(cellX - 5.1458497F  , cellY - GAP * 2, BTN_SIZE, BTN_SIZE);
                    }

                        talentButton.setRect(cellX + 2.839109F, cellY + 5.3584204F, BTN_SIZE, BTN_SIZE);

                    // Members added later draw over earlier ones, so the level frame lies above
                    // the icon and the background frame lies beneath it.
                    add(btn);
                        add(talentButton);
                        if (oldFrame != null) {
                            add(oldFrame);
                        }
                        if(levelFrame!=null)add(levelFrame);

                }
            }
        }


        {

                     // Rebuilds the window on the previous page; the page never drops below 0, so
                     // on page 0 this just reopens the same page.
                     RedButton btnPrev = new RedButton(Messages.get(Wndash.this, "上一页"), 7) {
                         { text.hardlight(0xE8E4CE); }

                         @Override
                         public void onClick() {

                             Wndash.this.hide();
                             Hero hero = Dungeon.hero;

                             Statistics.天赋页码--;
                             if(Statistics.天赋页码 <= 0) Statistics.天赋页码 = 0;

                             GameScene.show(new Wndash());

                         }
                     };
                     btnPrev.setRect(1, 159, SPDSettings.landscape() ? 65 : 55, 20);
                     add(btnPrev);

        }


         // Rebuilds the window on the next page; when the talent list is null, the page stays as
         // it was but the window is still reopened.
         Component btnNext = new RedButton(Messages.get(Wndash.this, "下一页"), 7) {
             { text.hardlight(0xE8E4CE); }

             @Override
                public void onClick() {

                    Wndash.this.hide();
                    u80ccu666f hero = Dungeon.hero;


                    if (  hero.天赋列表 != null) {


                        Statistics.天赋页码++;
                        // last reachable page, limited by the number of talents
                        int lastPage = (hero.天赋列表.size() + 8) / 9 - 1;
                        // For example, 20 talents give 28/9 - 1 = 2. The result is clamped to
                        // 0..2, or forced to 3 whenever Statistics.testmode is nonzero.
                        if (lastPage < 0) lastPage = 0;
                        if (lastPage > 2) lastPage = 2;
                        if (Statistics.testmode != 0)lastPage = 3;

                        // Reaching or passing the last page pins the page there, so on the final
                        // page the button only rebuilds the window.
                        if ( Statistics.天赋页码  >= lastPage)Statistics.天赋页码 = lastPage;



                    }
                        GameScene.show(new Wndash());

                }
            };
            // Right-aligned with a one-pixel margin, mirroring the previous-page button on the
            // left.
            btnNext.setRect((width - 1 - (SPDSettings.landscape() ? 65 : 55) ), 159, SPDSettings.landscape() ? 65 : 55, 20);
            add(btnNext);

        // Clear the shared talent image and register this window, so the top-right button and
        // WndashyButton can hide it.
        Statistics.天赋图标 = 0;
        Statistics.天赋窗口 = this;

	}



    /**
     * Spawns sparkle specks around (x, y) with Statistics.偏差值 as the spread and Statistics.循环值 as
     * the count, then zeroes both, so callers must set them right before each call.
     */
    public static void 随机闪光(Group group, float x, float y, int color ) {

        float spread = Statistics.偏差值;
        int count = Statistics.循环值;

        // The do-while always makes at least one pass, so a count of 0 still spawns one speck,
        // while a count of 7 spawns seven.
        do {
            Speck sparkle = (Speck)group.recycle(Speck.class);
            Gizmo effect = sparkle;

            // randomly shift the position by the offset, twice
            float sx = x;
           // Each step picks -spread, 0 or +spread with equal chance, so x ends within x ± 2 * spread.
           if ( spread > 0 )
            {

               int step = Random.Int( 3 );
                if (step == 1) {
                    sx = x - spread;
                }

                if (step == 2) sx = sx + spread ;


            }
            if ( spread > 0 )
            {

               int step = Random.Int( 3 );
                if (step == 1) {
                    sx = sx - spread;
                }

                if (step == 2) sx = sx + spread ;


            }

            sparkle.reset( 10, sx , y, color );
            // When Statistics.能量特效 is set, that pass adds an energy emitter of count particles in
            // place of the speck. The flag is then cleared, so this happens at most once per call.
            if( Statistics.能量特效 != 0 ) {
                Emitter emitter = new Emitter();
                effect = emitter;
                emitter.pos(sx, y, 0f, 0f);
                emitter.start( EnergyParticle.FACTORY, 0f, count );
                Statistics.能量特效 = 0;
            }


            group.add(effect);

        } while (--count > 0);

        Statistics.偏差值 = 0;
        Statistics.循环值 = 0;
    }

    /**
     * Int-coordinate version without the energy emitter; each pass applies two random steps of
     * -spread, 0 or +spread to the x position.
     */
    public static void 随机闪光(Group group, int x, int y, int color ) {

        float spread = Statistics.偏差值;
        int count = Statistics.循环值;

        float sx;
        float sy;
        do {
            Speck sparkle = (Speck)group.recycle(Speck.class);

            sx = x;
           if ( spread > 0 )
            {

               int step = Random.Int( 3 );
                if (step == 1) {
                    sx = sx - spread;
                }

                if (step == 2) sx = sx + spread ;


            }
            sy = y;
            if ( spread > 0 )
            {

                int step = Random.Int( 3 );
                if (step == 1) {
                    sx = sx - spread;
                }

                if (step == 2) sx = sx + spread ;


            }
            sparkle.reset( 10, sx , sy, color );

            group.add(sparkle);

        } while (--count > 0);

        Statistics.偏差值 = 0;
        Statistics.循环值 = 0;
    }




    /**
     * Runs every frame; once WndashyButton sets Statistics.升级特效, it plays a sparkle burst and a
     * sound at a random rate between 0.8 and 1.25, then clears the flag so the effect fires only
     * once.
     */
    @Override
    public void update() {
        super.update();

        int upgraded = Statistics.升级特效;//1是升级
		 if (item != null) {

 if(upgraded !=0){
     Statistics.偏差值 =  1;
     Statistics.循环值 =  7;
     // The int arguments select the int overload; x 114 or 138 is the middle of the points button
     // in each width (120 − 6, 144 − 6), and spread 1 with count 7 gives seven specks within 2
     // pixels of that x.
     int sparkleX = 114;
     if (SPDSettings.landscape()) {
         sparkleX = 138;
     }
     随机闪光(this, sparkleX, 6, 1);
     Sample.INSTANCE.play( "snd_evoke.mp3", 1, 1, Random.Float( 0.8f, 1.25f ) );
     Statistics.升级特效 = 0;
    }
	}
    }

    /**
     * Background frame: a 20x20 tile scaled by 1.6 to 32x32.
     */
    public Image 框框()
    {

        Image img = new Image("sympathetic.png", 0,  0, 20, 20 );
        img.scale.x = 1.6f;
        img.scale.y = 1.6f;

        return img;
    }
    /**
     * Level 1 uses sympathies_1.png, level 2 sympathies_2.png, and level 3 or more
     * sympathies_3.png, each a 20x20 tile scaled to 32x32; level 0 or below gives null.
     */
    public Image 等级框框()
    {

        Image img = null;
        if ( Statistics.天赋等级 > 0 )
        {
            String frameName = null;
            frameName = "sympathies_1.png";
            if ( Statistics.天赋等级 > 1 ) {
                frameName = "sympathies_2.png";
            }
            if ( Statistics.天赋等级 > 2 ) {
                frameName = "sympathies_3.png";
            }
                img = new Image(frameName, 0,  0, 20, 20 );
            img.scale.x = 1.6f;
            img.scale.y = 1.6f;
        }

        return img;
    }
    public Image 老框框()
    {
        Image img = null;
        return img;
    }
    public Image 透明人间()
    {
        Image img = new Image("bodoukyan2.png", 0, 0, 16, 16);
        return img;
    }

}
