package com.jeedsoft.quicksilver.base.api;

/**
 * Stand-in for the platform's api marker interface; the platform itself is not rebuilt.
 */
public interface BaseApi {
}
