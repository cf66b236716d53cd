/*
 * A unique book that lets the hero pick one of two subclasses. Reading it maps the hero class to a
 * pair of subclasses and shows a WndChooseWay window built from the tome and that pair. choose
 * then consumes the tome, spends ten turns, sets the hero's subclass and plays the mastery
 * effects. choose acts through curUser, which execute sets to the reading hero, so it relies on a
 * read having happened first.
 */
package com.lannotix.ren.items;

import com.watabou.noosa.audio.Sample;
import com.lannotix.ren.Badges;
import com.lannotix.ren.actors.hero.Hero;
import com.lannotix.ren.actors.hero.HeroSubClass;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.effects.SpellSprite;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.scenes.GameScene;
import com.lannotix.ren.sprites.ItemSpriteSheet;
import com.lannotix.ren.utils.GLog;
import com.lannotix.ren.windows.WndChooseWay;

import java.util.ArrayList;

public class TomeOfMastery extends Item {
	
	{
		stackable = false;
		image = ItemSpriteSheet.MASTERY;

		unique = true;
	}
	
	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add(AC_READ);
		return actions;
	}
	
	public static final String AC_READ	= "READ";
	
	@Override
	public boolean isIdentified() {
		return true;
	}
	
	@Override
	public boolean isUpgradable() {
		return false;
	}
	
	/**
	 * Acts on curUser, so curUser must already hold the hero. The tome is removed first, then ten
	 * turns are spent and the subclass is assigned before the effects and the log message.
	 */
	public void choose(HeroSubClass way) {
		detach(curUser.belongings.backpack);
		
		curUser.spend( 10f );
		curUser.ready = false;
		
		curUser.subClass = way;
		
		curUser.sprite.operate( curUser.pos );
		Sample.INSTANCE.play( "snd_mastery.mp3", 1f );
		SpellSprite.show(curUser, SpellSprite.MASTERY);
		curUser.sprite.emitter().start( Speck.factory( 103, false ), 0, 12);
		
		GLog.w( Messages.get(this, "way", way.title() ));
	}
	
	@Override
	public boolean doPickUp(Hero hero) {
		// The mastery badge is checked whenever pickup is attempted, before the usual pickup logic
		// runs and whatever its result.
		Badges.validateMastery();
		
		return super.doPickUp( hero );
	}
	
	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		if (action.equals(AC_READ)) {
			
				// Stored so that choose, called later, applies to this hero.
				curUser = hero;
				
				// Both stay null for a class without a case below, and the window is then given two
				// nulls.
				HeroSubClass way1 = null;
				HeroSubClass way2 = null;
				
				// the two subclasses offered depend on the hero class
				switch (hero.heroClass) {
				case WARRIOR:
					way1 = HeroSubClass.GLADIATOR;
					way2 = HeroSubClass.BERSERKER;
					break;
				case MAGE:
					way1 = HeroSubClass.BATTLEMAGE;
					way2 = HeroSubClass.WARLOCK;
					break;
				case ROGUE:
					way1 = HeroSubClass.FREERUNNER;
					way2 = HeroSubClass.ASSASSIN;
					break;
				case HUNTRESS:
					way1 = HeroSubClass.SNIPER;
					way2 = HeroSubClass.WARDEN;
					break;
				case OFFICER:
					way1 = HeroSubClass.POLICE;
					way2 = HeroSubClass.MUR;
					break;
				case BARTENDER:
					way1 = HeroSubClass.PUNK;
					way2 = HeroSubClass.KAZEMAGIC;
					break;
				case SAMURAI:
					way1 = HeroSubClass.MUSASHI;
					way2 = HeroSubClass.FUURAI;
					break;
				case ESPER:
					way1 = HeroSubClass.HUMANLE;
					way2 = HeroSubClass.SUMIREKO;
					break;
				case OBITO:
					way1 = HeroSubClass.GENGETSU;
					way2 = HeroSubClass.EDOTENSEI;
					break;
				}
				
				GameScene.show( new WndChooseWay( this, way1, way2 ) );
		}
	}
	

}
