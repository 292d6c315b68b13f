// Stand-in for AndEngine (GLES1): helper base of the modifiers that run over a duration.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

abstract class DurationEntityModifier implements IEntityModifier {
	private final float mDuration;
	private float mSecondsElapsed;
	private boolean mFinished;

	DurationEntityModifier(final float pDuration) {
		this.mDuration = pDuration;
	}

	/** Sets the entity to the state at the given part (0..1) of the duration. */
	protected abstract void onSetValue(final IEntity pEntity, final float pPercentageDone);

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		if (this.mFinished) {
			return 0;
		}
		float secondsUsed = pSecondsElapsed;
		if (pSecondsElapsed >= this.mDuration - this.mSecondsElapsed) {
			secondsUsed = this.mDuration - this.mSecondsElapsed;
			this.mSecondsElapsed = this.mDuration;
			this.mFinished = true;
		} else {
			this.mSecondsElapsed += pSecondsElapsed;
		}
		this.onSetValue(pEntity, this.mDuration > 0 ? this.mSecondsElapsed / this.mDuration : 1);
		return secondsUsed;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
		this.mFinished = false;
	}
}
