/*
 * Binds the generic entity action implementation to the log model.
 */
package com.welnovex.cus.csrlog.action.impl;

import com.welnovex.cus.csrlog.CsrLogHome;
import com.welnovex.cus.csrlog.action.CsrLogAction;
import com.welnovex.cus.csrlog.model.CsrLogModel;
import com.jeedsoft.quicksilver.base.action.impl.EntityActionImpl;

public class CsrLogActionImpl extends EntityActionImpl<CsrLogModel> implements CsrLogAction {
	/**
	 * Uses CsrLogHome's unit id, which the log API, DAO and service also use.
	 */
	public CsrLogActionImpl() {
		super(CsrLogHome.UNIT_ID, CsrLogModel.class);
	}
}
