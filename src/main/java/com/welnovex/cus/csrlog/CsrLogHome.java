/*
 * Holds static, process-wide references for the log unit: a fixed unit id and cache region name,
 * and a DAO and service that stay null until their setters run.
 */
package com.welnovex.cus.csrlog;

import com.welnovex.cus.csrlog.dao.CsrLogDao;
import com.welnovex.cus.csrlog.service.CsrLogService;

import java.util.UUID;

public class CsrLogHome {
	public static final UUID UNIT_ID = UUID.fromString("0800c056-5000-6f00-fc01-175a65c51630");
	public static final String CACHE_REGION = "cus_csrlog";

	/**
	 * Callers that read these before registration get null.
	 */
	private static CsrLogDao dao = null;
	private static CsrLogService service = null;

	public static CsrLogDao getDao() {
		return dao;
	}

	public static void setDao(CsrLogDao dao) {
		CsrLogHome.dao = dao;
	}

	public static CsrLogService getService() {
		return service;
	}

	public static void setService(CsrLogService service) {
		CsrLogHome.service = service;
	}
}
