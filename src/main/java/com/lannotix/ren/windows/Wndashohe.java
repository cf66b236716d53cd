package com.lannotix.ren.windows;

import com.watabou.noosa.Image;
import com.lannotix.ren.Statistics;
import com.lannotix.ren.actu5929u8d4b.Talent;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.scenes.GameScene;
import com.lannotix.ren.ui.IconButton;

public class Wndashohe extends IconButton
{
	/**
	 * Read at construction, so the caller must set Statistics.当前天赋 before creating this button.
	 */
	public final Talent 天赋 = Statistics.当前天赋;
	public final String name;
	public final String desc;
	public final Wndash pos;
	public final Image image;
	public final int im;

	public Wndashohe(Image image, String name, String desc, Wndash pos)
	{
		super(image);
		// append the talent's current level to its name
		if (天赋 != null) {


			// Levels outside 0 to 3 get no suffix.
			if (天赋.lvl == 0) {
				name += Messages.get(this, "LV0");
			}
			if (天赋.lvl == 1) {
				name += Messages.get(this, "LV1");
			}
			if (天赋.lvl == 2) {
				name += Messages.get(this, "LV2");
			}
			if (天赋.lvl == 3) {
				name += Messages.get(this, "LV3");
			}
		}
		this.name = name;
		this.desc = desc;
		this.pos  = pos;
		image.scale.x = 1.6f;
		image.scale.y = 1.6f;
		// The image index is captured now. An index of 0 opens no detail window on click.
		im = Statistics.天赋图标;
		this.image = image;
	}

	@Override
	public void onClick()
	{
		Statistics.im = image;
        // Reopen the grid first so the detail window sits above it.
        pos.hide();
		GameScene.show( new Wndash());

		if ( im != 0 )
		{
			if ( name != null && desc != null)
			{
				// Statistics.当前天赋 and Statistics.im are exposed only while Wndashy is built, then
				// cleared.
				Statistics.当前天赋 = 天赋;

				Image img = (new SympathyImageMaker()).sympathy(im);
				GameScene.show(new Wndashy(img, name, desc, im));
				Statistics.当前天赋 = null;

			}

		}
		Statistics.im = null;
	}
}
