package com.jeedsoft.quicksilver.base.service;

/**
 * Stand-in for the platform's service marker interface; the platform itself is not rebuilt.
 */
public interface BaseService {
}
