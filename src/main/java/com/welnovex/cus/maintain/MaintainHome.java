/*
 * Holds the maintain unit's identifier and cache region name, plus static slots for its DAO and
 * service. MaintainApiImpl reads the service from here, so setService must have run before that
 * API is called.
 */
package com.welnovex.cus.maintain;

import com.welnovex.cus.maintain.dao.MaintainDao;
import com.welnovex.cus.maintain.service.MaintainService;

import java.util.UUID;

public class MaintainHome {
	
	public static final UUID UNIT_ID = UUID.fromString("0800c056-5000-341d-b407-1764133473b0");

	public static final String CACHE_REGION = "cus_maintain";
	
	private static MaintainDao dao;
	public static MaintainDao getDao() {
		return dao;
	}
	public static void setDao(MaintainDao dao) {
		MaintainHome.dao = dao;
	}
	
	private static MaintainService service;
	public static MaintainService getService() {
		return service;
	}
	public static void setService(MaintainService service) {
		MaintainHome.service = service;
	}
}
