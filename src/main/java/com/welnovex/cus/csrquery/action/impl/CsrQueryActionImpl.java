/*
 * Runs a query transaction in simulate mode for the test action and shapes its answer for the
 * caller. The up and down templates go straight into the result, and the rest goes under
 * result.source with an isSuccess flag.
 */
package com.welnovex.cus.csrquery.action.impl;

import com.welnovex.cus.csrquery.CsrQueryHome;
import com.welnovex.cus.csrquery.action.CsrQueryAction;
import com.jeedsoft.common.basic.util.JsonUtil;
import com.jeedsoft.quicksilver.base.action.impl.BaseActionImpl;
import com.jeedsoft.quicksilver.base.type.ActionContext;
import com.jeedsoft.quicksilver.base.type.DataResult;
import com.jeedsoft.quicksilver.base.type.ServiceContext;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CsrQueryActionImpl extends BaseActionImpl implements
		CsrQueryAction {

	private static final Logger logger = LoggerFactory
			.getLogger(CsrQueryActionImpl.class);

	@Override
	public DataResult test(ActionContext ac) {
		ServiceContext sc = ac.getServiceContext();
		DataResult result = new DataResult();

		JSONObject args = ac.getArguments();
		// Request arguments are read from the nested args object, not from the top level.
		args = JsonUtil.getJsonObject(args, "args");

		JSONObject jo = CsrQueryHome.getService().getTransactionResult(sc,
				args, true);
		logger.info("jo: " + jo);

		JSONObject returnObj = null;
		if (jo != null) {
			returnObj = new JSONObject();
			// Both templates must be read before downmsg is removed below; a missing downmsg or
			// template key makes org.json throw.
			result.put("upMessage", jo.getJSONObject("downmsg").getString(
					"U_UpTemplate"));
			result.put("downMessage", jo.getJSONObject("downmsg").getString(
					"U_DownTemplate1"));
			jo.remove("downmsg");
			returnObj.put("source", jo);
			returnObj.put("isSuccess", true);
		} else {
			returnObj = new JSONObject();
			returnObj.put("source", "");
			returnObj.put("isSuccess", false);
		}

		result.put("result", returnObj);

		return result;
	}
}
