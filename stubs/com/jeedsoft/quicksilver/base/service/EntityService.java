package com.jeedsoft.quicksilver.base.service;

/**
 * Stand-in for the platform's generic entity service; its entity operations are not rebuilt.
 */
public interface EntityService<T> extends BaseService {
}
