/*
 * Talent subclass whose only setting is its inherited image field, 3.
 */
package com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b;

import com.lannotix.ren.actu5929u8d4b.Talent;

public class u5c0au5c3cu83b7u52a0 extends Talent {
	{
		image = 3;
	}
}
