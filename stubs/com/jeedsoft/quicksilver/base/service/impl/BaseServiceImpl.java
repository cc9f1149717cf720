package com.jeedsoft.quicksilver.base.service.impl;

import com.jeedsoft.quicksilver.base.service.BaseService;

/**
 * Stand-in for the platform's base service class; the platform itself is not rebuilt.
 */
public class BaseServiceImpl implements BaseService {
}
