/*
 * Declares the service contract for maintenance records, adding a lookup by tenant code that
 * returns a JSON array.
 */
package com.welnovex.cus.maintain.service;

import com.welnovex.cus.maintain.model.MaintainModel;
import com.jeedsoft.quicksilver.base.service.EntityService;

import org.json.JSONArray;

public interface MaintainService extends EntityService<MaintainModel> {
	
	JSONArray getMaintainInfo(String tenantCode);

}
