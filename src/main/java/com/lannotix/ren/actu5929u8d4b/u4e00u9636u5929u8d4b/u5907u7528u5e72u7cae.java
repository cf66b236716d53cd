/*
 * Talent subclass whose only setting is its inherited image field, 1.
 */
package com.lannotix.ren.actu5929u8d4b.u4e00u9636u5929u8d4b;

import com.lannotix.ren.actu5929u8d4b.Talent;

public class u5907u7528u5e72u7cae extends Talent {
	{
		image = 1;
	}
}
