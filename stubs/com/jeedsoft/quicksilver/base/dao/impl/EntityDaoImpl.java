package com.jeedsoft.quicksilver.base.dao.impl;

import com.jeedsoft.quicksilver.base.dao.EntityDao;

import java.util.UUID;

/**
 * Stand-in for the platform's generic entity dao; it only takes the unit and model its
 * subclasses bind to, and its entity operations are not rebuilt.
 */
public class EntityDaoImpl<T> extends BaseDaoImpl implements EntityDao<T> {
	public EntityDaoImpl(UUID unitId, Class<T> modelClass) {
	}
}
