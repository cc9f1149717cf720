package com.jeedsoft.quicksilver.base.dao;

/**
 * Stand-in for the platform's generic entity dao; its entity operations are not rebuilt.
 */
public interface EntityDao<T> extends BaseDao {
}
