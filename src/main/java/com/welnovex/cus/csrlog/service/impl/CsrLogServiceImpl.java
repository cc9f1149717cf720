/*
 * Records one request and its reply as a log entry. logBuildInfo writes a trimmed log line, then
 * copies the caller name, source, session id, form data and the serialized reply into a parameter
 * object. It hands that object to the log DAO held by CsrLogHome.
 */
package com.welnovex.cus.csrlog.service.impl;

import com.welnovex.cus.csrlog.CsrLogHome;
import com.welnovex.cus.csrlog.model.CsrLogModel;
import com.welnovex.cus.csrlog.service.CsrLogService;
import com.jeedsoft.common.advanced.transaction.annotation.Transaction;
import com.jeedsoft.common.basic.util.JsonUtil;
import com.jeedsoft.quicksilver.base.service.impl.EntityServiceImpl;
import com.jeedsoft.quicksilver.base.type.ServiceContext;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CsrLogServiceImpl extends EntityServiceImpl<CsrLogModel> implements
		CsrLogService {

	private static final Logger logger = LoggerFactory
			.getLogger(CsrLogServiceImpl.class);

	public CsrLogServiceImpl() {
		// Binds this service to the log unit's id and model class, so inherited entity operations
		// use them.
		super(CsrLogHome.UNIT_ID, CsrLogModel.class);
	}

	@Override
	@Transaction(propagation = 4)
	public void logBuildInfo(ServiceContext sc, JSONObject args,
			JSONObject downArgs) {
		// formData may carry passwords, so it is left out of the log line
		logger.info("[logBuildInfo] args: "
				+ (args == null ? null : new JSONObject(args, new String[] { "name", "from", "sessionId" }))
				+ ", downArgs: " + downArgs);

		sc.getDaoContext();

		String csrName = JsonUtil.getString(args, "name", "");
		String csrSessionid = JsonUtil.getString(args, "sessionId", "");
		String from = JsonUtil.getString(args, "from", "");
		String formData = JsonUtil.getString(args, "formData", "");

		JSONObject params = new JSONObject();
		params.put("from", from);
		params.put("csrname", csrName);
		params.put("csrsessionid", csrSessionid);
		params.put("formdata", formData);
		params.put("upmessage", formData);
		// downArgs must not be null here, because its string form becomes the stored reply.
		// formData goes into the parameters twice, as formdata and as upmessage.
		params.put("downmessage", downArgs.toString());

		CsrLogHome.getDao().AddCsrLog(params);
	}
}
