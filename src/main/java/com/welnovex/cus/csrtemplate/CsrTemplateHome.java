/*
 * Holds the CsrTemplate unit's fixed identifier and cache region name, along with static slots for
 * its DAO and service. The slots are filled through the setters and read back through the getters.
 */
package com.welnovex.cus.csrtemplate;

import com.welnovex.cus.csrtemplate.dao.CsrTemplateDao;
import com.welnovex.cus.csrtemplate.service.CsrTemplateService;

import java.util.UUID;

/**
 * Home for unit CsrTemplate
 */
public class CsrTemplateHome {
    public static final UUID UNIT_ID =
        UUID.fromString("0800c056-5000-6f00-fc01-175a65a369b0");

    public static final String CACHE_REGION = "cus_csrtemplate";

    /**
     * Stays null until setDao runs, so getDao returns null before wiring.
     */
    private static CsrTemplateDao dao;
    public static CsrTemplateDao getDao() {
        return dao;
    }
    public static void setDao(CsrTemplateDao dao) {
        CsrTemplateHome.dao = dao;
    }

    private static CsrTemplateService service;
    public static CsrTemplateService getService() {
        return service;
    }
    public static void setService(CsrTemplateService service) {
        CsrTemplateHome.service = service;
    }
}
