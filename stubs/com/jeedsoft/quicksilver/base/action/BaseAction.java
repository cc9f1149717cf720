package com.jeedsoft.quicksilver.base.action;

/**
 * Stand-in for the platform's action marker interface; the platform itself is not rebuilt.
 */
public interface BaseAction {
}
