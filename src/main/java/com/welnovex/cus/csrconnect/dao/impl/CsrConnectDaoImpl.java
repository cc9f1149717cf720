/*
 * Binds the generic entity DAO implementation to the connect model.
 */
package com.welnovex.cus.csrconnect.dao.impl;

import com.welnovex.cus.csrconnect.CsrConnectHome;
import com.welnovex.cus.csrconnect.dao.CsrConnectDao;
import com.welnovex.cus.csrconnect.model.CsrConnectModel;
import com.jeedsoft.quicksilver.base.dao.impl.EntityDaoImpl;

public class CsrConnectDaoImpl extends EntityDaoImpl<CsrConnectModel> implements CsrConnectDao {
	/**
	 * Passes the shared CsrConnectHome unit id and the model class to the base DAO.
	 */
	public CsrConnectDaoImpl() {
		super(CsrConnectHome.UNIT_ID, CsrConnectModel.class);
	}
}
