/*
 * Binds the generic entity service implementation to the connect model.
 */
package com.welnovex.cus.csrconnect.service.impl;

import com.welnovex.cus.csrconnect.CsrConnectHome;
import com.welnovex.cus.csrconnect.model.CsrConnectModel;
import com.welnovex.cus.csrconnect.service.CsrConnectService;
import com.jeedsoft.quicksilver.base.service.impl.EntityServiceImpl;

public class CsrConnectServiceImpl extends EntityServiceImpl<CsrConnectModel> implements CsrConnectService {
	/**
	 * Passes the shared CsrConnectHome unit id and model class, matching the DAO, action and API
	 * for this unit.
	 */
	public CsrConnectServiceImpl() {
		super(CsrConnectHome.UNIT_ID, CsrConnectModel.class);
	}
}
