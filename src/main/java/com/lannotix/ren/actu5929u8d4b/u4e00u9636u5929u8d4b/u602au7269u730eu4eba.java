/*
 * Talent subclass whose only setting is its inherited image field, 2.
 */
package com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b;

import com.lannotix.ren.actu5929u8d4b.Talent;

public class u602au7269u730eu4eba extends Talent {
	{
		image = 2;
	}
}
