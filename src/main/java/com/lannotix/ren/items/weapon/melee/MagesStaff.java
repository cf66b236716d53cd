package com.lannotix.ren.items.weapon.melee;

import com.lannotix.ren.effects.particles.PixelParticle;

public class MagesStaff extends MeleeWeapon {

	{
		tier = 1;
	}

	// A spark around the staff, coloured by the wand in it.
	public static class StaffParticle extends PixelParticle {

		public float minSize;
		public float maxSize;

		// Starts the particle the given share of its way out along its speed.
		public void radiateXY( float value ) {
			x += speed.x * value;
			y += speed.y * value;
		}
	}
}
