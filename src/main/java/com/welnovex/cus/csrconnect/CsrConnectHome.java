/*
 * Holds process-wide static references for the connect unit: a fixed unit id and cache region
 * name, plus a DAO and a service that stay null until their setters are called.
 */
package com.welnovex.cus.csrconnect;

import com.welnovex.cus.csrconnect.dao.CsrConnectDao;
import com.welnovex.cus.csrconnect.service.CsrConnectService;

import java.util.UUID;

public class CsrConnectHome {
	public static final UUID UNIT_ID = UUID.fromString("0800c056-5000-6f00-fc01-175a657ad580");
	public static final String CACHE_REGION = "cus_csrconnect";

	/**
	 * These fields are static and unsynchronized, so getDao and getService return null if read
	 * before setDao or setService runs.
	 */
	private static CsrConnectDao dao = null;
	private static CsrConnectService service = null;

	public static CsrConnectDao getDao() {
		return dao;
	}

	public static void setDao(CsrConnectDao dao) {
		CsrConnectHome.dao = dao;
	}

	public static CsrConnectService getService() {
		return service;
	}

	public static void setService(CsrConnectService service) {
		CsrConnectHome.service = service;
	}
}
