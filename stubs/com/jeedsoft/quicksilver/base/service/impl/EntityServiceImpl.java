package com.jeedsoft.quicksilver.base.service.impl;

import com.jeedsoft.quicksilver.base.service.EntityService;

import java.util.UUID;

/**
 * Stand-in for the platform's generic entity service; it only takes the unit and model its
 * subclasses bind to, and its entity operations are not rebuilt.
 */
public class EntityServiceImpl<T> extends BaseServiceImpl implements EntityService<T> {
	public EntityServiceImpl(UUID unitId, Class<T> modelClass) {
	}
}
