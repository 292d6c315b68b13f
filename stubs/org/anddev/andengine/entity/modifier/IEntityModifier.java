// Stand-in for AndEngine (GLES1): a modifier of an entity, with its listener.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.IModifier;

public interface IEntityModifier extends IModifier<IEntity> {
	public interface IEntityModifierListener {
		public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pEntity);

		public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pEntity);
	}
}
