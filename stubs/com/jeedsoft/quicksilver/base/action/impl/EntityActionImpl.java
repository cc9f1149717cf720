package com.jeedsoft.quicksilver.base.action.impl;

import com.jeedsoft.quicksilver.base.action.EntityAction;

import java.util.UUID;

/**
 * Stand-in for the platform's generic entity action; it only takes the unit and model its
 * subclasses bind to, and its entity operations are not rebuilt.
 */
public class EntityActionImpl<T> extends BaseActionImpl implements EntityAction<T> {
	public EntityActionImpl(UUID unitId, Class<T> modelClass) {
	}
}
