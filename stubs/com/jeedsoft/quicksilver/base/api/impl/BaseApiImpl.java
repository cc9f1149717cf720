package com.jeedsoft.quicksilver.base.api.impl;

import com.jeedsoft.quicksilver.base.api.BaseApi;

/**
 * Stand-in for the platform's base api class; the platform itself is not rebuilt.
 */
public class BaseApiImpl implements BaseApi {
}
