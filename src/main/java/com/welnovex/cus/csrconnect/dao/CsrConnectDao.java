/*
 * Declares the connect DAO interface and adds nothing to the generic EntityDao.
 */
package com.welnovex.cus.csrconnect.dao;

import com.welnovex.cus.csrconnect.model.CsrConnectModel;
import com.jeedsoft.quicksilver.base.dao.EntityDao;

public interface CsrConnectDao extends EntityDao<CsrConnectModel> {
}
