/*
 * Serves the /AIMaintain/getSettings API. The request's tenantCode is passed to the service
 * registered in MaintainHome, and the array that comes back is returned under the key "settings".
 * Both the incoming JSON and the service result are logged at info level.
 */
package com.welnovex.cus.maintain.api.impl;

import com.welnovex.cus.maintain.MaintainHome;
import com.welnovex.cus.maintain.api.MaintainApi;
import com.welnovex.cus.maintain.model.MaintainModel;
import com.jeedsoft.common.basic.util.JsonUtil;
import com.jeedsoft.quicksilver.base.api.impl.EntityApiImpl;
import com.jeedsoft.quicksilver.base.type.ApiContext;
import com.jeedsoft.quicksilver.base.type.JsonResult;
import com.jeedsoft.quicksilver.integration.annotation.Api;
import com.jeedsoft.quicksilver.integration.annotation.ApiAttribute;

import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MaintainApiImpl extends EntityApiImpl<MaintainModel> implements MaintainApi {
	private static final Logger logger = LoggerFactory.getLogger(MaintainApiImpl.class);
	
	public MaintainApiImpl() {
		super(MaintainHome.UNIT_ID, MaintainModel.class);
	}

	/**
	 * The annotation declares one string input named tenantCode and marks no token as required for
	 * this path.
	 */
	@Override
	@Api(path = "/AIMaintain/getSettings",
			isTokenRequired = false,
		 input = @ApiAttribute(name="tenantCode", type="string"))
	public JsonResult getSettings(ApiContext api) {
		JSONObject json = api.getRequestJson();
		String tenantCode = JsonUtil.getString(json, "tenantCode");
		logger.info("call api paramters --> json: {} ", json.toString());
		
		// Throws NullPointerException if MaintainHome.setService was never called, because
		// getService then returns null.
		JSONArray getMaintainInfoResult = MaintainHome.getService().getMaintainInfo(tenantCode);
		logger.info("getMaintainInfoResult: {} ", getMaintainInfoResult.toString());
		
		JsonResult result = new JsonResult();
		// The array is wrapped rather than returned bare, so clients read it from the settings
		// property of the response.
		result.put("settings", getMaintainInfoResult);
		
		return result;
	}
}
