package com.jeedsoft.quicksilver.base.type;

import org.json.JSONObject;

/**
 * Stand-in for the platform's context of one api call: the request's JSON body and the service
 * context it runs in.
 */
public class ApiContext {
	private final JSONObject requestJson;
	private final ServiceContext serviceContext;

	public ApiContext(JSONObject requestJson, ServiceContext serviceContext) {
		this.requestJson = requestJson;
		this.serviceContext = serviceContext;
	}

	public JSONObject getRequestJson() {
		return requestJson;
	}

	public ServiceContext getServiceContext() {
		return serviceContext;
	}
}
