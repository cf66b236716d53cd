/*
 * Goo is a boss mob with two separate attack cycles. Each hit it takes through defenseProc raises
 * 预留. At five hits, 预留 resets and 预留2 becomes 2, and the following acts each fire a corrosion trap
 * and a thrown 凝胶 at an open cell beside a visible enemy, while incoming damage is replaced by -1.
 * Separately, doAttack may start a pump-up that moves pumpedUp from 0 through 1 to 2, marking
 * warning cells, before a heavy blow with reach two; moving, attacking or the heavy roll resets
 * it. At or below half HP Goo is enraged, which raises its accuracy, defense, damage and pump
 * chance.
 */
package com.lannotix.ren.actors.mobs;

import com.watabou.noosa.Camera;
import com.watabou.noosa.MovieClip;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;
import com.lannotix.ren.Badges;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.blobs.Blob;
import com.lannotix.ren.actors.blobs.GooWarn;
import com.lannotix.ren.actors.blobs.StenchGas;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Chill;
import com.lannotix.ren.actors.buffs.LockedFloor;
import com.lannotix.ren.actors.buffs.Ooze;
import com.lannotix.ren.actors.buffs.Slow;
import com.lannotix.ren.actors.buffs.Speed;
import com.lannotix.ren.effects.CellEmitter;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.effects.particles.ElmoParticle;
import com.lannotix.ren.items.Item;
import com.lannotix.ren.items.TalentOrb;
import com.lannotix.ren.items.artifacts.LloydsBeacon;
import com.lannotix.ren.items.food.凝胶;
import com.lannotix.ren.items.keys.SkeletonKey;
import com.lannotix.ren.items.weapon.melee.粘咕菱晶;
import com.lannotix.ren.levels.traps.CorrosionTrap2;
import com.lannotix.ren.levels.traps.Trap;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.scenes.GameScene;
import com.lannotix.ren.services.Services;
import com.lannotix.ren.sprites.CharSprite;
import com.lannotix.ren.sprites.GooSprite;
import com.lannotix.ren.ui.BossHealthBar;
import com.lannotix.ren.utils.BArray;
import com.lannotix.ren.utils.GLog;

public class Goo extends Mob {
	
	{
		HT = 100;
		HP = HT;
		EXP = 10;
		defenseSkill = 8;
		
		spriteClass = GooSprite.class;
		
		loot = new LloydsBeacon();
		lootChance = 0.333f;
		
		properties.add(Property.BOSS);
		properties.add(Property.DEMONIC);
		properties.add(Property.ACIDIC);

		immunities.add(StenchGas.class);
	}
	
	public int pumpedUp = 0;
	
	@Override
	public boolean act() {
		// 每回合执行的代码块
		if (enemy != null && 预留2 > 0 && this.fieldOfView[enemy.pos]) {
			int 偏移, 落点;
			// Random neighbours of the enemy are retried until one is not solid.
			do{
				偏移 = PathFinder.NEIGHBOURS8[Random.Int( PathFinder.NEIGHBOURS8.length )];
				落点 = enemy.pos + 偏移;
			}while (Dungeon.level.solid[落点]);
			Trap trap = new CorrosionTrap2();
			trap.pos = 落点;
			trap.activate();
			if(Dungeon.level.heroFOV[this.pos]) Dungeon.hero.interrupt();

			// The warning message is logged only for the first of the two shots.
			if (预留2 == 2) GLog.n( Messages.get(getClass(), "粘液射击") );
			预留2-=1;

			投掷(new 凝胶(), 落点);
			Sample.INSTANCE.play( "snd_ray.mp3", 1 );
			Camera.main.shake( 3, 0.2f );
		}
		// Five hits counted in 预留 arm two shots for the following acts.
		if (预留>=5) {
			预留=0;
			预留2=2;
		}
		// Standing in water heals 1 HP per act.
		if (Dungeon.level.water[pos] && HP < HT) {
			sprite.emitter().start(Speck.factory( Speck.HEALING ), 0, 1);
			// The check runs before the increment: at exactly half (50 of 100), this heal takes
			// Goo to 51, out of the enraged range, so the bleeding bar and the spray turn off.
			if (HP*2 == HT) {
				BossHealthBar.bleeding = false;
				((GooSprite)sprite).spray.on = false;
			}
			HP++;
		}
		
		return super.act();
	}
	
	@Override
	public boolean attack(Char enemy) {
		boolean result = super.attack(enemy);
		// Any completed attack ends a pump-up.
		pumpedUp = 0;
		return result;
	}
	
	@Override
	public int attackProc(Char enemy, int damage) {
		damage =  super.attackProc(enemy, damage);
		// One hit in three applies Ooze.
		if (Random.Int(3) == 0){
			Buff.affect(enemy, Ooze.class);
			enemy.sprite.burst(0, 5);
		}
		if (pumpedUp > 0){
			Camera.main.shake( 3, 0.2f );
		}
		
		return damage;
	}
	
	@Override
	public int attackSkill( Char target ) {
		// The base is 15 once HP is at most half, otherwise 10; a pump-up doubles it, for example
		// from 15 to 30.
		int baseSkill = HP*2 <= HT ? 15 : 10;
		if (pumpedUp > 0){
			return baseSkill*2;
		} else {
			return baseSkill;
		}
	}
	
	@Override
	public boolean canAttack(Char enemy){
		if (pumpedUp > 0){
			// A pumped Goo can reach two cells away.
			return distance(enemy) <= 2;
		} else {
			return super.canAttack(enemy);
		}
	}
	
	@Override
	public void damage(int damage, Object src) {
		// While shots remain, incoming damage becomes -1 and an invulnerability status is shown.
		if (预留2 > 0) {
			damage = -1;
			sprite.showStatus( CharSprite.NEGATIVE, Messages.get(Dungeon.hero, "无敌") );
		}
		// The enrage effects fire only on the hit that crosses half: at HP 55 of 100, a hit of 10
		// drops Goo to 45 and triggers them, but later hits do not.
		boolean wasEnraged = HP*2 <= HT;
		super.damage(damage, src);
		if (HP*2 <= HT && !wasEnraged){
			BossHealthBar.bleeding = true;
			sprite.showStatus(CharSprite.NEGATIVE, Messages.get(this, "enraged"));
			((GooSprite)sprite).spray.on = true;
			yell( Messages.get(this, "gluuurp") );
		}
		
		LockedFloor lock = Dungeon.hero.buff(LockedFloor.class);
		if (lock != null) lock.left += (damage*2);
	}
	
	@Override
	public int damageRoll() {
		// The base is 15 when enraged, else 10. A pumped blow rolls from 3 up to three times the
		// base (3–30, or 3–45 enraged), clears pumpedUp and shows particles on every cell within
		// two steps over non-solid ground.
		int dmg = (HP*2 <= HT) ? 15 : 10;
		if (pumpedUp > 0){
			pumpedUp = 0;
			PathFinder.buildDistanceMap( pos, BArray.not( Dungeon.level.solid, null ), 2 );
			for (int i = 0; i < PathFinder.distance.length; i++) {
				if (PathFinder.distance[i] < Integer.MAX_VALUE){
					CellEmitter.get(i).start( ElmoParticle.FACTORY, 0f, 10 );
				}
			}
			Sample.INSTANCE.play( "snd_burning.mp3", 1 );
			return Random.NormalIntRange( 3, 3 * dmg );
		} else {
			return Random.NormalIntRange( 1, dmg);
		}
	}

	@Override
	public int defenseProc(Char nchar, int damage) {
		// Each hit received counts toward the five that arm the shot sequence in act.
		预留 = 预留+1;
		return super.defenseProc(nchar, damage);
	}

	@Override
	public int defenseSkill( Char enemy ) {
		// An enraged Goo gets 1.5 times its base defense, truncated to int.
		return (int)((HP*2 <= HT ? 1.5 : 1)*super.defenseSkill( enemy ));
	}
	
	@Override
	public void die( Object cause ) {
		// Two TalentOrb are dropped before the normal death handling runs.
		Item item = new TalentOrb();
		item.quantity = 2;
		Dungeon.level.drop(item, pos).sprite.drop();

		super.die( cause );
		
		Dungeon.level.unseal();
		
		GameScene.bossSlain();
		Dungeon.level.drop( new SkeletonKey( Dungeon.depth ), pos ).sprite.drop();
		Badges.validateBossSlain();
		
		yell( Messages.get(this, "defeated") );
		
		Services.analyticsService.trackBossBeaten(Dungeon.hero, this);

		// This is a one-in-three bonus drop.
		if (Random.Int(3) == 0) Dungeon.level.drop( new 粘咕菱晶(), pos ).sprite.drop();
	}
	
	@Override
	public boolean getCloser(int target) {
		// Moving toward a target cancels any pump-up in progress.
		pumpedUp = 0;
		return super.getCloser(target);
	}
	
	@Override
	public boolean doAttack( Char enemy ) {
		
		// The chance to start a pump is 1 in pumppower: Random.Int(5) <= 0 happens 1 time in 5,
		// and 1 in 2 once enraged.
		int pumppower = 5;
		if ((HP * 2 <= HT)) {
			pumppower = 2;
		}

		// On the second pump turn, pumpedUp goes from 1 to 2 and warnings cover every cell
		// reachable within two steps, the same area the heavy blow's particles use.
		if (pumpedUp == 1) {
			//At this point, just pump up, nothing else.
			//在这种情况下，只需吸收更多，其他什么都没有。
			GooSprite sprite = (GooSprite)this.sprite;
			sprite.play(sprite.pump);
			PathFinder.buildDistanceMap( pos, BArray.not( Dungeon.level.solid, null ), 2 );
			for (int i = 0; i < PathFinder.distance.length; i++) {
				if (PathFinder.distance[i] < Integer.MAX_VALUE){
					GameScene.add(Blob.seed(i, 2, GooWarn.class));
				}
			}
			pumpedUp++;

			// Every branch spends attackDelay divided by the speed factor: Slow gives 0.5, Chill
			// uses its own factor, and Speed doubles whichever applies.
			float attackDelay = attackDelay();
			float speedMulti = 1.0f;
			if (buff(Slow.class) != null) {
				speedMulti = 0.5f;
			} else if (buff(Chill.class) != null) {
				speedMulti = buff(Chill.class).speedFactor();
			}
			if (buff( Speed.class ) != null) {
				speedMulti *= 2.0f;
			}
			time += attackDelay/speedMulti;
			return true;
		} else if (pumpedUp < 2 && Random.Int(pumppower) <= 0){
			//doesn't need to attack this turn
			pumpedUp++;
			GooSprite sprite = (GooSprite)this.sprite;
			sprite.play(sprite.pump);

			for (int i = 0; i < PathFinder.NEIGHBOURS9.length; i++) {
				int pos = this.pos + PathFinder.NEIGHBOURS9[i];
				if (!Dungeon.level.solid[pos]) GameScene.add(Blob.seed(pos, 2, GooWarn.class));
			}

			if (Dungeon.level.heroFOV[pos]){
				sprite.showStatus(CharSprite.NEGATIVE, Messages.get(this, "!!!"));
				GLog.n( Messages.get(this, "pumpup") );
			}

			float attackDelay = attackDelay();
			float speedMulti = 1.0f;
			if (buff(Slow.class) != null) {
				speedMulti = 0.5f;
			} else if (buff(Chill.class) != null) {
				speedMulti = buff(Chill.class).speedFactor();
			}
			if (buff( Speed.class ) != null) {
				speedMulti *= 2.0f;
			}
			time += attackDelay/speedMulti;
			return true;

		} else {

			// When the hero can see Goo, only the animation starts and false is returned. When Goo
			// is unseen, the attack resolves at once, pumpedUp is cleared and true is returned.
			boolean visible = Dungeon.level.heroFOV[pos];
			if (visible) {
				if (pumpedUp >= 2) {
					GooSprite sprite = (GooSprite)this.sprite;
					MovieClip.Animation an = sprite.pumpAttack;
					//this seems dumb but it's the easiest way to ensure this animation gets interrupted by death, but not others.
					//这似乎很愚蠢，但这是确保该动画在死亡时被中断而不是其他动画的最简单方法。
					if (sprite.curAnim == null || sprite.curAnim != sprite.die) {
						sprite.play(an, false);
					}
				} else {
					this.sprite.attack(enemy.pos);
				}
			} else {
				super.attack(enemy);
				pumpedUp = 0;
			}
			float attackDelay = attackDelay();
			float speedMulti = 1.0f;
			if (buff(Slow.class) != null) {
				speedMulti = 0.5f;
			} else if (buff(Chill.class) != null) {
				speedMulti = buff(Chill.class).speedFactor();
			}
			if (buff( Speed.class ) != null) {
				speedMulti *= 2.0f;
			}
			time += attackDelay/speedMulti;
			return !visible;
		}
	}
	
	@Override
	public void move(int step) {
		// Every move seals the level, so once Goo moves the level stays sealed until die unseals
		// it.
		Dungeon.level.seal();
		super.move( step );
	}
	
	@Override
	public void notice() {
		sprite.showAlert();
		// Noticing the hero attaches Goo to the boss health bar.
		BossHealthBar.assignBoss(this);
		yell( Messages.get(this, "notice") );
	}
	
	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 2);
	}
	
	private static final String PUMPEDUP = "pumpedup";
	
	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle(bundle);
		// pumpedUp is saved so that a pump-up in progress survives a reload.
		bundle.put( PUMPEDUP, pumpedUp );
	}
	
	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle(bundle);
		pumpedUp = bundle.data.optInt( PUMPEDUP );
		// A sleeping Goo is not put on the boss bar. The bleeding state is rebuilt from HP because
		// it is not saved.
		if (state != SLEEPING) BossHealthBar.assignBoss(this);
		if (HP*2 <= HT) BossHealthBar.bleeding = true;
	}

}
