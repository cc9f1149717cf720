package com.jeedsoft.quicksilver.base.action.impl;

import com.jeedsoft.quicksilver.base.action.BaseAction;

/**
 * Stand-in for the platform's base action class; the platform itself is not rebuilt.
 */
public class BaseActionImpl implements BaseAction {
}
