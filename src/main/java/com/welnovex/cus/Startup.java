/*
 * Builds the service's objects by hand and starts its HTTP host. wireUnits installs one dao and
 * one service implementation per unit into static Home holders, and later code reads them from
 * there, as the query service does with CsrQueryHome.getDao(). main runs wireUnits first, then
 * registers two APIs and the csrquery admin action on an ApiHost and starts it. The tests call
 * wireUnits alone, so they get the same implementations without opening a port.
 */
package com.welnovex.cus;

import com.welnovex.cus.csrconnect.CsrConnectHome;
import com.welnovex.cus.csrconnect.dao.impl.CsrConnectDaoImpl;
import com.welnovex.cus.csrconnect.service.impl.CsrConnectServiceImpl;
import com.welnovex.cus.csrlog.CsrLogHome;
import com.welnovex.cus.csrlog.dao.impl.CsrLogDaoImpl;
import com.welnovex.cus.csrlog.service.impl.CsrLogServiceImpl;
import com.welnovex.cus.csrquery.CsrQueryHome;
import com.welnovex.cus.csrquery.action.impl.CsrQueryActionImpl;
import com.welnovex.cus.csrquery.api.impl.CsrQueryApiImpl;
import com.welnovex.cus.csrquery.dao.impl.CsrQueryDaoImpl;
import com.welnovex.cus.csrquery.service.impl.CsrQueryServiceImpl;
import com.welnovex.cus.csrtemplate.CsrTemplateHome;
import com.welnovex.cus.csrtemplate.dao.impl.CsrTemplateDaoImpl;
import com.welnovex.cus.csrtemplate.service.impl.CsrTemplateServiceImpl;
import com.welnovex.cus.maintain.MaintainHome;
import com.welnovex.cus.maintain.api.impl.MaintainApiImpl;
import com.welnovex.cus.maintain.dao.impl.MaintainDaoImpl;
import com.welnovex.cus.maintain.service.impl.MaintainServiceImpl;
import com.jeedsoft.quicksilver.integration.ApiHost;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Starts the units: sets each unit's dao and service into its Home, then serves the APIs and
 * the admin action on the port of the system property cus.port (default 8080).
 */
public class Startup {
	private static final Logger logger = LoggerFactory.getLogger(Startup.class);

	public static void wireUnits() {
		CsrConnectHome.setDao(new CsrConnectDaoImpl());
		CsrConnectHome.setService(new CsrConnectServiceImpl());
		CsrTemplateHome.setDao(new CsrTemplateDaoImpl());
		CsrTemplateHome.setService(new CsrTemplateServiceImpl());
		CsrLogHome.setDao(new CsrLogDaoImpl());
		CsrLogHome.setService(new CsrLogServiceImpl());
		CsrQueryHome.setDao(new CsrQueryDaoImpl());
		CsrQueryHome.setService(new CsrQueryServiceImpl());
		MaintainHome.setDao(new MaintainDaoImpl());
		MaintainHome.setService(new MaintainServiceImpl());
	}

	public static void main(String[] args) throws Exception {
		wireUnits();
		// Integer.getInteger reads a JVM system property, not an environment variable:
		// -Dcus.port=9090 gives 9090, while a missing or non-numeric value gives 8080.
		int port = Integer.getInteger("cus.port", 8080);
		ApiHost host = new ApiHost(port);
		host.addApi(new CsrQueryApiImpl());
		host.addApi(new MaintainApiImpl());
		// This is the admin action's path; the tests call the same class's test method directly
		// instead.
		host.addAction("/action/csrquery", new CsrQueryActionImpl());
		host.start();
		logger.info("serving on port {}", port);
	}
}
