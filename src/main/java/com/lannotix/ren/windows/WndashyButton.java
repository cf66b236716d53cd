package com.lannotix.ren.windows;

import com.watabou.noosa.Image;
import com.lannotix.ren.Statistics;
import com.lannotix.ren.actu5929u8d4b.Talent;
import com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b.u602au7269u730eu4eba;
import com.lannotix.ren.scenes.GameScene;
import com.lannotix.ren.ui.RedButton;

public class WndashyButton extends RedButton
{
	protected final Image     image;
	/**
	 * Captured from Statistics.当前天赋 at construction. When it is null, a click only closes and
	 * reopens windows.
	 */
	protected final Talent talent = Statistics.当前天赋;
	protected final Wndashy owner;
	protected final int  index;

	public WndashyButton( String label, Wndashy owner, int index)
	{
		super( label, 7 );
		this.owner = owner;
		this.text.hardlight( 0x8CFA8C );
		this.index = index;
		this.image = Statistics.im;
	}


	@Override
	public void onClick()
	{
		if ( talent != null )
		{
			// The cost is page + 1 points: 1 on page 0, 4 on page 3.
			talent.lvl++;

			// the cost grows with the talent page
			Talent.天赋点增减( -1 * (Statistics.天赋页码 + 1) );
			// This talent type refunds 1 point per upgrade once it reaches level 3.
			if ( talent instanceof u602au7269u730eu4eba && talent.lvl >= 3 )Talent.天赋点增减( 1 );
		}

		owner.hide();

		if(Statistics.天赋窗口!=null)Statistics.天赋窗口.hide();
		Statistics.天赋窗口 = null;

			// Makes the new Wndash play the upgrade sparkle and sound on its first update.
			Statistics.升级特效 = 1;
			GameScene.show( new Wndash());

	}


}
