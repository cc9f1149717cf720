/*
 * Declares the entity service for log records and adds one operation that writes a log entry for a
 * request and its reply.
 */
package com.welnovex.cus.csrlog.service;

import com.welnovex.cus.csrlog.model.CsrLogModel;
import com.jeedsoft.quicksilver.base.service.EntityService;
import com.jeedsoft.quicksilver.base.type.ServiceContext;

import org.json.JSONObject;

public interface CsrLogService extends EntityService<CsrLogModel> {
    	void logBuildInfo(ServiceContext sc, JSONObject args, JSONObject downArgs);
}
