/*
 * Talent subclass whose only setting is its inherited image field, 4.
 */
package com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b;

import com.lannotix.ren.actu5929u8d4b.Talent;

public class u56feu4e66u7ba1u7406u5458 extends Talent {
	{
		image = 4;
	}
}
