/*
 * Defines a ranged electric mob that melees adjacent enemies, zaps others it has a clear line to,
 * and may randomly copy itself, bring back creatures stored on the hero, or call wraiths. Two
 * counters limit summoning: 预留 holds copy charges and 预留2 holds wraith calls. Each wraith call
 * adds one copy charge unless 预留 is -1. The static helpers choose a random respawn cell, build a
 * fresh instance of the given mob's class by reflection, and add it hunting with a fade-in.
 */
package com.lannotix.ren.actors.mobs;

import com.watabou.noosa.Camera;
import com.watabou.noosa.audio.Sample;
import com.watabou.noosa.tweeners.AlphaTweener;
import com.watabou.utils.Callback;
import com.watabou.utils.Random;
import com.lannotix.ren.Dungeon;
import com.lannotix.ren.Statistics;
import com.lannotix.ren.actors.Actor;
import com.lannotix.ren.actors.Char;
import com.lannotix.ren.actors.buffs.Buff;
import com.lannotix.ren.actors.buffs.Chill;
import com.lannotix.ren.actors.buffs.Corruption;
import com.lannotix.ren.actors.buffs.Invisibility;
import com.lannotix.ren.actors.buffs.Slow;
import com.lannotix.ren.actors.buffs.Speed;
import com.lannotix.ren.actors.buffs.召唤标记;
import com.lannotix.ren.actors.buffs.u79fdu571fu8f6cu751f;
import com.lannotix.ren.actors.hero.u80ccu666f;
import com.lannotix.ren.actors.effects.CoffinMob;
import com.lannotix.ren.effects.Speck;
import com.lannotix.ren.effects.particles.SparkParticle;
import com.lannotix.ren.items.Generator;
import com.lannotix.ren.mechanics.Ballistica;
import com.lannotix.ren.messages.Messages;
import com.lannotix.ren.scenes.GameScene;
import com.lannotix.ren.sprites.CharSprite;
import com.lannotix.ren.sprites.ShamanSprite;
import com.lannotix.ren.utils.GLog;

public class Shaman extends Mob implements Callback {

	{
		spriteClass = ShamanSprite.class;

		HP = HT = 18;
		defenseSkill = 8;
		EXP = 6;
		maxLvl = 14;

		loot = Generator.Category.SCROLL;
		lootChance = 0.33f;

		properties.add(Property.ELECTRIC);  //雷属性
	}

	@Override

	public int damageRoll() {
		return Random.NormalIntRange( 2, 8 );
	}

	@Override
	public int attackSkill( Char target ) {
		return 11;
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 4);
	}

	@Override
	public int attackProc( Char enemy, int damage ){
		// Needs the 1-in-9 roll, the shared condition check and a copy charge. The copies appear
		// at random respawn cells, not beside this mob.
		if (Random.Int(9) == 0 && 过一个条件看看能不能释放技能_加敌人和视野审查() && 预留 > 0)
		{
			预留--;
			int n = Random.NormalIntRange( 1, 2 );
			// The do-while runs at least once. With n = 2, --n leaves 1 and loops once more,
			// giving two copies; n = 1 gives one.
			do {
				spawnAround( pos, this );
			} while (--n > 0);

			Sample.INSTANCE.play( "snd_puff.mp3", 1.0f );
			GLog.n( Messages.get(getClass(), "瞬身之术"));
		}

		return super.attackProc(enemy,damage);
	}

	@Override
	public boolean canAttack( Char enemy ) {
		// The bolt's range is 6. The attack is allowed only when its first collision is the
		// enemy's own cell, so anything standing or built in between rules it out.
		Ballistica attack = new Ballistica( pos, enemy.pos, 6);
		return attack.collisionPos == enemy.pos;
	}

	@Override
	public boolean doAttack( Char enemy ) {
		//瞬身
		if (Dungeon.level.distance(pos, enemy.pos) <= 1) {
			return super.doAttack(enemy);

		} else if (Dungeon.level.distance(pos, enemy.pos) > 1)
		{
			if (Random.Int(9) == 0 && 过一个条件看看能不能释放技能_加敌人和视野审查() && 预留 > 0)
			{
				预留--; //减少计数器
				int n = Random.NormalIntRange( 1, 2 );
				do {
					spawnAround( pos, this );
				} while (--n > 0);

				Sample.INSTANCE.play( "snd_puff.mp3", 1.0f );
				GLog.n( Messages.get(getClass(), "瞬身之术"));
			}

			// When the zap is shown, false is returned and the turn ends later, when the sprite
			// calls call(), which runs next(). Unseen zaps return true at once.
			boolean visible = fieldOfView[pos] || fieldOfView[enemy.pos];
			if (visible) {
				sprite.zap( enemy.pos );
			}

			// Slow doubles the delay, and Chill divides it only when Slow is absent; Speed then
			// halves it. Slow plus Speed gives 1 × 2 × 0.5 = 1.
			float delay = 1f;
			if (buff(Slow.class) != null) {
				delay *= 2f;
			} else if (buff(Chill.class) != null) {
				delay /= buff(Chill.class).speedFactor();
			}

			if (buff(Speed.class) != null) {
				delay *= 0.5f;
			}
			time += delay;

			if (Char.hit( this, enemy, true )) {
				int dmg = Random.NormalIntRange( 3, 10 );
				// dmg is an int, so the compound assignment truncates. For example, 7 × 1.5 gives
				// 10.
				if (Dungeon.level.water[enemy.pos] && !enemy.flying) {
					dmg *= 1.5f;
				}
				enemy.damage( dmg, this );

				enemy.sprite.centerEmitter().start( SparkParticle.FACTORY, 0, 3 );
				enemy.sprite.flash();

				if (enemy == Dungeon.hero) {

					Camera.main.shake( 2, 0.3f );

					// The death check runs only when the target is the hero. It records this class
					// as the cause of failure.
					if (!enemy.isAlive()) {
						Dungeon.fail( getClass() );
						GLog.n( Messages.get(this, "zap_kill") );
					}
				}
			} else {
				enemy.sprite.showStatus( CharSprite.NEUTRAL, enemy.defenseVerb() );
			}

			return !visible;

		}

		return false;
	}

	@Override
	public void call() {
		next();
	}



	/**
	 * Starts with one copy charge and two wraith calls. The stats were already set by the instance
	 * initializer.
	 */
	public Shaman() {
		预留 = 1;
		预留2 = 2;
	}
	@Override
	public boolean act() {
		//秽土转生
		if (Random.Int(50) == 0 && 过一个条件看看能不能释放技能_加敌人和视野审查())
		{
			u80ccu666f summoner = Dungeon.hero;
			if (summoner != null && summoner.被萨满看着 > 0)
			{
				int n = Random.NormalIntRange( 1, 3 );
				do {
					Mob mob;
					if (!summoner.通灵术.isEmpty()) {
						mob = (Mob) summoner.通灵术.get(summoner.通灵术.size() - 1);
						spawnReanimatedAround( pos, mob);
						summoner.通灵术.remove(mob);
					}
				} while (--n > 0);

				Sample.INSTANCE.play( "snd_tomb.mp3", 1.0f );
				GLog.n( Messages.get(getClass(), "秽土转生"));
			}


		}

		//招魂术
		if (Random.Int(50) == 0 && 过一个条件看看能不能释放技能() && 预留2 > 0)
		{
			// Copies made by spawnAt carry 预留 = -1, so they never gain charges here and can never
			// copy themselves.
			if (预留 > -1)
			{
				预留++;
			}
			预留2--;

			Sample.INSTANCE.play( "snd_cursed.mp3", 1.0f );

			//召唤处
			int n = Random.NormalIntRange( 1, 3 );
			do {
				Wraith.spawnAround( pos);
			} while (--n > 0);
			GLog.n( Messages.get(getClass(), "招魂术"));
		}
		return super.act();
	}

	/**
	 * The pos argument is ignored. If the chosen cell is blocked, spawnAt returns null and nothing
	 * spawns.
	 */
	public static void spawnAround( int pos, Mob mob ) { //传入第二位为生成的mob类型

		int cell = Dungeon.level.randomRespawnCell();

		spawnAt( cell, mob );
	}

	public static void spawnReanimatedAround( int pos, Mob mob ) { //传入第二位为生成的mob类型

		int cell = Dungeon.level.randomRespawnCell();

		spawnReanimatedAt( cell, mob );
		new CoffinMob().特效( cell );

	}

	public static void spawnReanimatedAllyAround( int pos, Mob mob ) { //传入第二位为生成的mob类型

		int cell = Dungeon.level.randomRespawnCell();

		spawnReanimatedAllyAt( cell, mob );
		new CoffinMob().特效( cell );

	}


	public static void spawnMarkedAllyAround( int pos, Mob mob ) { //传入第二位为生成的mob类型

		// 标记召唤 is set only for the duration of spawnReanimatedAllyAt, so that the spawned mob
		// gets 召唤标记. It is cleared right after.
		Statistics.标记召唤 = 1;
		int cell = Dungeon.level.randomRespawnCell();

		spawnReanimatedAllyAt( cell, mob );
		new CoffinMob().特效( cell );
		Statistics.标记召唤 = 0;
	}

	/**
	 * Only the class of mob is used. Reflection needs an accessible no-argument constructor.
	 * Returns null if the cell is impassable or occupied.
	 */
	public static Mob spawnAt( int pos, Mob mob ) {
		try {
			if (Dungeon.level.passable[pos] && Actor.findChar( pos ) == null) {

				Mob newMob =  mob.getClass().newInstance();
				if(newMob instanceof Shaman){
					newMob.预留 = -1;
				}
				Buff.affect(newMob, Invisibility.class, 20);

				newMob.enemySeen = true;
				newMob.pos = pos;
				newMob.state = newMob.HUNTING; //随机生成，默认狩猎模式
				GameScene.add( newMob, 2 );

				// The sprite starts fully transparent, and the tweener brings its alpha to 1 over
				// 0.5.
				newMob.sprite.am = 0f;   //透明
				newMob.sprite.aa = 0f;
				newMob.sprite.parent.add( new AlphaTweener( newMob.sprite, 1, 0.5f ) );
				newMob.sprite.emitter().start( Speck.factory( 7, false ), 0, 5 );
				return newMob;
			} else {
				return null;
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public static Mob spawnReanimatedAt( int pos, Mob mob ) {
		try {
			if (Dungeon.level.passable[pos] && Actor.findChar( pos ) == null) {

				Mob newMob =  mob.getClass().newInstance();
				// Unlike spawnAt, this gives no invisibility and does not reset 预留. Instead it
				// marks the mob with 秽土转生.
				Buff.prolong(newMob, u79fdu571fu8f6cu751f.class, 10f);
				newMob.秽土转生 = 1;
				newMob.enemySeen = true;
				newMob.pos = pos;
				newMob.state = newMob.HUNTING; //随机生成，默认狩猎模式
				GameScene.add( newMob, 2 );

				newMob.sprite.am = 0f;   //透明
				newMob.sprite.aa = 0f;
				newMob.sprite.parent.add( new AlphaTweener( newMob.sprite, 1, 0.5f ) );
				newMob.sprite.emitter().start( Speck.factory( 7, false ), 0, 5 );
				return newMob;
			} else {
				return null;
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}


	public static Mob spawnReanimatedAllyAt( int pos, Mob mob ) {
		try {
			if (Dungeon.level.passable[pos] && Actor.findChar( pos ) == null) {

				Mob newMob =  mob.getClass().newInstance();
				Buff.prolong(newMob, u79fdu571fu8f6cu751f.class, 10f);
				if(Statistics.标记召唤 != 0) {
					Buff.affect(newMob, 召唤标记.class);
				}
				// Applied to every mob spawned here, which separates this method from
				// spawnReanimatedAt.
				Buff.affect(newMob, Corruption.class);
				newMob.秽土转生 = 1;
				newMob.enemySeen = true;
				newMob.pos = pos;
				newMob.state = newMob.HUNTING; //随机生成，默认狩猎模式
				GameScene.add( newMob, 2 );

				newMob.sprite.am = 0f;   //透明
				newMob.sprite.aa = 0f;
				newMob.sprite.parent.add( new AlphaTweener( newMob.sprite, 1, 0.5f ) );
				newMob.sprite.emitter().start( Speck.factory( 7, false ), 0, 5 );
				return newMob;
			} else {
				return null;
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	//反射创建时的受检异常原样抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
		// The cast to T is erased, so checked exceptions from reflection pass through unchanged
		// without being declared. The return type lets callers write throw.
		throw (T) thrown;
	}
}
