package com.jeedsoft.quicksilver.base.api.impl;

import com.jeedsoft.quicksilver.base.api.EntityApi;

import java.util.UUID;

/**
 * Stand-in for the platform's generic entity api; it only takes the unit and model its
 * subclasses bind to, and its entity operations are not rebuilt.
 */
public class EntityApiImpl<T> extends BaseApiImpl implements EntityApi<T> {
	public EntityApiImpl(UUID unitId, Class<T> modelClass) {
	}
}
