// Stand-in for AndEngine (GLES1): moves an entity along the points of a path over a duration.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class PathModifier extends DurationEntityModifier {
	private final Path mPath;

	/**
	 * Unlike AndEngine's PathModifier, which throws for a path of fewer than two waypoints, this
	 * stub takes any path: with none the entity stays put, with one it sits on that point.
	 */
	public PathModifier(final float pDuration, final Path pPath) {
		super(pDuration);
		this.mPath = pPath;
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pPercentageDone) {
		final Path path = this.mPath;
		if (path.mCount == 0) {
			return;
		}
		float distanceLeft = path.getLength() * pPercentageDone;
		for (int i = 1; i < path.mCount; i++) {
			final float segmentLength = path.getSegmentLength(i);
			if (distanceLeft <= segmentLength && segmentLength > 0) {
				final float part = distanceLeft / segmentLength;
				pEntity.setPosition(path.mXs[i - 1] + (path.mXs[i] - path.mXs[i - 1]) * part, path.mYs[i - 1] + (path.mYs[i] - path.mYs[i - 1]) * part);
				return;
			}
			distanceLeft -= segmentLength;
		}
		pEntity.setPosition(path.mXs[path.mCount - 1], path.mYs[path.mCount - 1]);
	}

	public static class Path {
		private final float[] mXs;
		private final float[] mYs;
		private int mCount;

		public Path(final int pCount) {
			this.mXs = new float[pCount];
			this.mYs = new float[pCount];
		}

		public Path to(final float pX, final float pY) {
			this.mXs[this.mCount] = pX;
			this.mYs[this.mCount] = pY;
			this.mCount++;
			return this;
		}

		private float getLength() {
			float length = 0;
			for (int i = 1; i < this.mCount; i++) {
				length += this.getSegmentLength(i);
			}
			return length;
		}

		/** The length from point i - 1 to point i. */
		private float getSegmentLength(final int i) {
			final float dx = this.mXs[i] - this.mXs[i - 1];
			final float dy = this.mYs[i] - this.mYs[i - 1];
			return (float) Math.sqrt(dx * dx + dy * dy);
		}
	}
}
