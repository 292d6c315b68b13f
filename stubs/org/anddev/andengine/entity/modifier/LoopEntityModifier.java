// Stand-in for AndEngine (GLES1): runs its modifier a number of times (-1: forever) and tells its listener.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Surplus seconds from a finished pass carry into the next pass. The listener hears only the start
 * and the last loop's end, and with -1 loops the modifier never finishes.
 */
public class LoopEntityModifier implements IEntityModifier {
	private static final int LOOP_CONTINUOUS = -1;

	private final IEntityModifier mEntityModifier;
	private final int mLoopCount;
	private final IEntityModifierListener mEntityModifierListener;
	private int mLoopsDone;
	private boolean mStarted;
	private boolean mFinished;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		this(pEntityModifier, LOOP_CONTINUOUS, null);
	}

	public LoopEntityModifier(final IEntityModifier pEntityModifier, final int pLoopCount, final IEntityModifierListener pEntityModifierListener) {
		this.mEntityModifier = pEntityModifier;
		this.mLoopCount = pLoopCount;
		this.mEntityModifierListener = pEntityModifierListener;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			if (this.mEntityModifierListener != null) {
				this.mEntityModifierListener.onModifierStarted(this, pEntity);
			}
		}
		float secondsLeft = pSecondsElapsed;
		while (true) {
			final float secondsUsed = this.mEntityModifier.onUpdate(secondsLeft, pEntity);
			secondsLeft -= secondsUsed;
			if (!this.mEntityModifier.isFinished()) {
				break;
			}
			this.mLoopsDone++;
			if (this.mLoopCount != LOOP_CONTINUOUS && this.mLoopsDone >= this.mLoopCount) {
				this.mFinished = true;
				if (this.mEntityModifierListener != null) {
					this.mEntityModifierListener.onModifierFinished(this, pEntity);
				}
				break;
			}
			this.mEntityModifier.reset();
			if (secondsLeft <= 0 || secondsUsed <= 0) {
				break;
			}
		}
		return pSecondsElapsed - secondsLeft;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public void reset() {
		this.mEntityModifier.reset();
		this.mLoopsDone = 0;
		this.mStarted = false;
		this.mFinished = false;
	}
}
