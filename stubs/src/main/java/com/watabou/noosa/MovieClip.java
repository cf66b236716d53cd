// Stand-in for the engine's animated image: with no frame loop, an animation that does not loop ends as it starts. Nothing is drawn here.
package com.watabou.noosa;

import android.graphics.RectF;

/**
 * The listener fires inside play() before it returns, where the engine fires it from a later
 * update(); looped animations never leave their first frame here.
 */
public class MovieClip extends Image {

	public Animation curAnim;
	public int curFrame;
	public boolean finished;

	public Listener listener;

	public void play( Animation anim ) {
		play( anim, false );
	}

	public void play( Animation anim, boolean force ) {
		if (anim == curAnim && !finished && !force) {
			return;
		}
		curAnim = anim;
		curFrame = 0;
		finished = false;
		if (anim != null && anim.frames != null && anim.frames.length > 0) {
			frame( anim.frames[0] );
		}
		if (anim != null && !anim.looped) {
			finished = true;
			if (anim.frames != null && anim.frames.length > 0) {
				curFrame = anim.frames.length - 1;
				frame( anim.frames[curFrame] );
			}
			if (listener != null) {
				listener.onComplete( anim );
			}
		}
	}

	public static class Animation {

		public float delay;
		public RectF[] frames;
		public boolean looped;

		public Animation( int fps, boolean looped ) {
			this.delay = 1f / fps;
			this.looped = looped;
		}

		public Animation frames( RectF... frames ) {
			this.frames = frames;
			return this;
		}

		public Animation frames( TextureFilm film, Object... frames ) {
			this.frames = new RectF[frames.length];
			for (int i = 0; i < frames.length; i++) {
				this.frames[i] = film.get( frames[i] );
			}
			return this;
		}

		@Override
		public Animation clone() {
			Animation a = new Animation( 1, looped );
			a.delay = delay;
			a.frames = frames;
			return a;
		}
	}

	public interface Listener {
		void onComplete( Animation anim );
	}
}
