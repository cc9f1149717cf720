/*
 * Binds the generic entity action implementation to the connect model.
 */
package com.welnovex.cus.csrconnect.action.impl;

import com.welnovex.cus.csrconnect.CsrConnectHome;
import com.welnovex.cus.csrconnect.action.CsrConnectAction;
import com.welnovex.cus.csrconnect.model.CsrConnectModel;
import com.jeedsoft.quicksilver.base.action.impl.EntityActionImpl;

public class CsrConnectActionImpl extends EntityActionImpl<CsrConnectModel> implements CsrConnectAction {
	/**
	 * Supplies CsrConnectHome's unit id and the model class, so changing UNIT_ID there also
	 * changes it for the DAO, service and API.
	 */
	public CsrConnectActionImpl() {
		super(CsrConnectHome.UNIT_ID, CsrConnectModel.class);
	}
}
