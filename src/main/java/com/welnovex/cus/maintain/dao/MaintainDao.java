/*
 * Declares the tenant-code lookup that returns maintenance info as a JSON array.
 */
package com.welnovex.cus.maintain.dao;

import com.welnovex.cus.maintain.model.MaintainModel;
import com.jeedsoft.quicksilver.base.dao.EntityDao;

import org.json.JSONArray;

public interface MaintainDao extends EntityDao<MaintainModel> {
	/**
	 * 依租戶代碼取得維護資訊
	 */
	public JSONArray getMaintainInfo(String tenantCode);
}
