package com.jeedsoft.quicksilver.base.type;

/**
 * Stand-in for the platform's context of one service call.
 */
public class ServiceContext {
	private final DaoContext daoContext = new DaoContext();

	public DaoContext getDaoContext() {
		return daoContext;
	}
}
