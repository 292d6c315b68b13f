// Stand-in for AndEngine (GLES1): an object of a scene, with a position, a rotation and modifiers.
package org.anddev.andengine.entity;

import org.anddev.andengine.entity.modifier.IEntityModifier;

public interface IEntity {
	public float getX();

	public float getY();

	public void setPosition(final float pX, final float pY);

	public float getRotation();

	public void setRotation(final float pRotation);

	public IEntity getParent();

	public void setParent(final IEntity pParent);

	public void registerEntityModifier(final IEntityModifier pEntityModifier);

	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier);

	public void onUpdate(final float pSecondsElapsed);
}
