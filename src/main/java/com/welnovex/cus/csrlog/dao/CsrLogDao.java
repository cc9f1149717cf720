/*
 * Extends the generic entity DAO for log records with one call that inserts a row built from JSON
 * and reports whether it was written.
 */
package com.welnovex.cus.csrlog.dao;

import com.welnovex.cus.csrlog.model.CsrLogModel;
import com.jeedsoft.quicksilver.base.dao.EntityDao;

import org.json.JSONObject;

public interface CsrLogDao extends EntityDao<CsrLogModel> {
	boolean AddCsrLog(JSONObject param);
}
