package com.lannotix.ren.items.weapon.melee.武器;

import com.lannotix.ren.actors.Char;
import com.lannotix.ren.items.weapon.melee.extended.EnhancedWeapon;
import com.lannotix.ren.sprites.MissileSprite;

public class 武器 extends EnhancedWeapon {

	public 武器() {
	}

	public 武器( int i ) {
		super( i );
	}

	// Shows this weapon flying from one cell to another, by the target's sprite.
	public void 自定义远程弹道( Char target, int from, int to ) {
		((MissileSprite) target.sprite.parent.recycle( MissileSprite.class )).reset( from, to, this, null );
	}
}
