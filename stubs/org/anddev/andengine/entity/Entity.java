// Stand-in for AndEngine (GLES1): the base of scenes, sprites and texts.
package org.anddev.andengine.entity;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.IEntityModifier;

/**
 * Only registered modifiers are advanced here, and each is dropped once it finishes; AndEngine's
 * Entity also runs update handlers and child entities, which this stub keeps none of, and its
 * width and height are fixed at zero.
 */
public class Entity implements IEntity {
	protected float mX;
	protected float mY;
	protected float mRotation;
	private IEntity mParent;
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	public float getX() {
		return this.mX;
	}

	@Override
	public float getY() {
		return this.mY;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	public float getRotation() {
		return this.mRotation;
	}

	@Override
	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public float getWidth() {
		return 0;
	}

	public float getHeight() {
		return 0;
	}

	/** Whether the scene point lies in this entity's rectangle (rotation ignored). */
	public boolean contains(final float pX, final float pY) {
		return pX >= this.mX && pX <= this.mX + this.getWidth() && pY >= this.mY && pY <= this.mY + this.getHeight();
	}

	@Override
	public IEntity getParent() {
		return this.mParent;
	}

	@Override
	public void setParent(final IEntity pParent) {
		this.mParent = pParent;
	}

	@Override
	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	@Override
	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier) {
		return this.mEntityModifiers.remove(pEntityModifier);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		for (final IEntityModifier entityModifier : new ArrayList<IEntityModifier>(this.mEntityModifiers)) {
			if (this.mEntityModifiers.contains(entityModifier)) {
				entityModifier.onUpdate(pSecondsElapsed, this);
				if (entityModifier.isFinished()) {
					this.mEntityModifiers.remove(entityModifier);
				}
			}
		}
	}
}
