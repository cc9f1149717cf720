/*
 * Defines the connect entity record. Each of its four constructors forwards its argument unchanged
 * to EntityModel: none, a dataset Record, a JDBC ResultSet row, or a JSON object.
 */
package com.welnovex.cus.csrconnect.model;

import com.jeedsoft.common.advanced.db.dataset.Record;
import com.jeedsoft.quicksilver.base.model.EntityModel;

import java.sql.ResultSet;

import org.json.JSONObject;

public class CsrConnectModel extends EntityModel {
	private static final long serialVersionUID = 1L;

	public CsrConnectModel() {
		super();
	}

	public CsrConnectModel(Record record) {
		super(record);
	}

	public CsrConnectModel(ResultSet rs) {
		super(rs);
	}

	public CsrConnectModel(JSONObject record) {
		super(record);
	}
}
