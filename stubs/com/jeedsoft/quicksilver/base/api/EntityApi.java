package com.jeedsoft.quicksilver.base.api;

/**
 * Stand-in for the platform's generic entity api; its entity operations are not rebuilt.
 */
public interface EntityApi<T> extends BaseApi {
}
