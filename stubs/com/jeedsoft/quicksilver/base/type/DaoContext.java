package com.jeedsoft.quicksilver.base.type;

/**
 * Stand-in for the platform's dao context of one service call; it carries nothing here.
 */
public class DaoContext {
}
