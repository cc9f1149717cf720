package com.jeedsoft.quicksilver.base.action;

/**
 * Stand-in for the platform's generic entity action; its entity operations are not rebuilt.
 */
public interface EntityAction<T> extends BaseAction {
}
