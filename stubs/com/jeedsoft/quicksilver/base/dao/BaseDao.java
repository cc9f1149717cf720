package com.jeedsoft.quicksilver.base.dao;

/**
 * Stand-in for the platform's dao marker interface; the platform itself is not rebuilt.
 */
public interface BaseDao {
}
