// Stand-in for AndEngine (GLES1): a tiled sprite that steps through its tiles over time.
package org.anddev.andengine.entity.sprite;

import java.util.Arrays;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends TiledSprite {
	private static final int LOOP_CONTINUOUS = -1;

	private boolean mAnimationRunning;
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mLoopCount;
	private IAnimationListener mAnimationListener;
	private long mAnimationDuration;
	private long mAnimationProgress;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
	}

	public void animate(final long pFrameDurationEach) {
		this.animate(pFrameDurationEach, true);
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop) {
		final long[] frameDurations = new long[this.getTiledTextureRegion().getTileCount()];
		Arrays.fill(frameDurations, pFrameDurationEach);
		this.animate(frameDurations, pLoop);
	}

	public void animate(final long[] pFrameDurations, final boolean pLoop) {
		this.animate(pFrameDurations, null, pLoop ? LOOP_CONTINUOUS : 0, null);
	}

	public void animate(final long[] pFrameDurations, final boolean pLoop, final IAnimationListener pAnimationListener) {
		this.animate(pFrameDurations, null, pLoop ? LOOP_CONTINUOUS : 0, pAnimationListener);
	}

	/** pLoopCount: how often the animation is repeated after its first pass; -1 repeats it forever. */
	public void animate(final long[] pFrameDurations, final int pLoopCount, final IAnimationListener pAnimationListener) {
		this.animate(pFrameDurations, null, pLoopCount, pAnimationListener);
	}

	public void animate(final long[] pFrameDurations, final int[] pFrames, final int pLoopCount) {
		this.animate(pFrameDurations, pFrames, pLoopCount, null);
	}

	/**
	 * The durations are not checked against the frames or the tile count here, while AndEngine
	 * throws when their lengths differ.
	 */
	private void animate(final long[] pFrameDurations, final int[] pFrames, final int pLoopCount, final IAnimationListener pAnimationListener) {
		this.mFrameDurations = pFrameDurations;
		this.mFrames = pFrames;
		this.mLoopCount = pLoopCount;
		this.mAnimationListener = pAnimationListener;
		this.mAnimationDuration = 0;
		for (final long frameDuration : pFrameDurations) {
			this.mAnimationDuration += frameDuration;
		}
		this.mAnimationProgress = 0;
		this.mAnimationRunning = true;
		this.setFrame(0);
	}

	public void stopAnimation(final int pTileIndex) {
		this.mAnimationRunning = false;
		this.getTiledTextureRegion().setCurrentTileIndex(pTileIndex);
	}

	public boolean isAnimationRunning() {
		return this.mAnimationRunning;
	}

	private void setFrame(final int pFrame) {
		this.getTiledTextureRegion().setCurrentTileIndex(this.mFrames != null ? this.mFrames[pFrame] : pFrame);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (!this.mAnimationRunning) {
			return;
		}
		this.mAnimationProgress += Math.round(pSecondsElapsed * 1000);
		final long passes = this.mAnimationDuration > 0 ? this.mAnimationProgress / this.mAnimationDuration : Long.MAX_VALUE;
		if (this.mLoopCount != LOOP_CONTINUOUS && passes > this.mLoopCount || this.mAnimationDuration <= 0) {
			this.mAnimationRunning = false;
			this.setFrame(this.mFrameDurations.length - 1);
			if (this.mAnimationListener != null) {
				this.mAnimationListener.onAnimationEnd(this);
			}
			return;
		}
		long timeInPass = this.mAnimationProgress % this.mAnimationDuration;
		int frame = 0;
		while (timeInPass >= this.mFrameDurations[frame]) {
			timeInPass -= this.mFrameDurations[frame];
			frame++;
		}
		this.setFrame(frame);
	}

	public interface IAnimationListener {
		public void onAnimationEnd(final AnimatedSprite pAnimatedSprite);
	}
}
