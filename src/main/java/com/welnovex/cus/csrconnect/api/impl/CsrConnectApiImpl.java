/*
 * Binds the generic entity API implementation to the connect model.
 */
package com.welnovex.cus.csrconnect.api.impl;

import com.welnovex.cus.csrconnect.CsrConnectHome;
import com.welnovex.cus.csrconnect.api.CsrConnectApi;
import com.welnovex.cus.csrconnect.model.CsrConnectModel;
import com.jeedsoft.quicksilver.base.api.impl.EntityApiImpl;

public class CsrConnectApiImpl extends EntityApiImpl<CsrConnectModel> implements CsrConnectApi {
	/**
	 * Uses the same CsrConnectHome unit id as the action, DAO and service, so all four stay keyed
	 * alike.
	 */
	public CsrConnectApiImpl() {
		super(CsrConnectHome.UNIT_ID, CsrConnectModel.class);
	}
}
