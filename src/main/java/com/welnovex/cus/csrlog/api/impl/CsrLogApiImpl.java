/*
 * Binds the generic entity API implementation to the log model.
 */
package com.welnovex.cus.csrlog.api.impl;

import com.welnovex.cus.csrlog.CsrLogHome;
import com.welnovex.cus.csrlog.api.CsrLogApi;
import com.welnovex.cus.csrlog.model.CsrLogModel;
import com.jeedsoft.quicksilver.base.api.impl.EntityApiImpl;

public class CsrLogApiImpl extends EntityApiImpl<CsrLogModel> implements CsrLogApi {
	/**
	 * Passes the shared CsrLogHome unit id and model class to the base class.
	 */
	public CsrLogApiImpl() {
		super(CsrLogHome.UNIT_ID, CsrLogModel.class);
	}
}
