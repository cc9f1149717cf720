package com.jeedsoft.quicksilver.base.dao.impl;

import com.jeedsoft.quicksilver.base.dao.BaseDao;

/**
 * Stand-in for the platform's base dao class; the platform itself is not rebuilt.
 */
public class BaseDaoImpl implements BaseDao {
}
