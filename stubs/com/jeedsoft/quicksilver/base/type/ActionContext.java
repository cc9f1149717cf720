package com.jeedsoft.quicksilver.base.type;

import org.json.JSONObject;

/**
 * Stand-in for the platform's context of one admin action call: its arguments and the service
 * context it runs in.
 */
public class ActionContext {
	private final JSONObject arguments;
	private final ServiceContext serviceContext;

	public ActionContext(JSONObject arguments, ServiceContext serviceContext) {
		this.arguments = arguments;
		this.serviceContext = serviceContext;
	}

	public JSONObject getArguments() {
		return arguments;
	}

	public ServiceContext getServiceContext() {
		return serviceContext;
	}
}
