/*
 * Holds the query unit's id and cache region name, plus static slots for its DAO and service. The
 * setters must run before any caller uses the getters, since getDao and getService return null
 * until then.
 */
package com.welnovex.cus.csrquery;

import com.welnovex.cus.csrquery.dao.CsrQueryDao;
import com.welnovex.cus.csrquery.service.CsrQueryService;

import java.util.UUID;

public class CsrQueryHome {
    public final static UUID UNIT_ID = UUID.fromString("0800c056-5000-6f00-fc01-175a6803fda0");
    public final static String CACHE_REGION = "cus_csrquery";

    private static CsrQueryDao dao;
    public static CsrQueryDao getDao() {
        return dao;
    }
    public static void setDao(CsrQueryDao dao) {
        CsrQueryHome.dao = dao;
    }

    private static CsrQueryService service;
    public static CsrQueryService getService() {
        return service;
    }
    public static void setService(CsrQueryService service) {
        CsrQueryHome.service = service;
    }
}
