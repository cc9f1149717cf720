package com.welnovex.cus.csrquery.service.impl;

import com.welnovex.cus.csrquery.CsrQueryHome;
import com.welnovex.cus.csrquery.service.CsrQueryService;
import com.jeedsoft.common.basic.util.JsonUtil;
import com.jeedsoft.quicksilver.base.service.impl.BaseServiceImpl;
import com.jeedsoft.quicksilver.base.type.ServiceContext;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CsrQueryServiceImpl extends BaseServiceImpl implements CsrQueryService {

	private static final Logger logger = LoggerFactory.getLogger(CsrQueryServiceImpl.class);

	/**
	 * Fills the template's up message from formData; a test only fills U_DownTemplate1, otherwise
	 * the up message goes to the connection's URL and its answer is the down message. Returns the
	 * down message's JSON plus downmsg (both messages), or null when there is no template or any
	 * step fails.
	 */
	@Override
	public JSONObject getTransactionResult(ServiceContext ctx, JSONObject json, boolean boolTest) {
		try {
			JSONObject apim = CsrQueryHome.getDao().getAPIM(JsonUtil.getString(json, "name"));
			if (apim == null || !apim.has("FName")) {
				return null;
			}
			JSONObject formData = JsonUtil.getJsonObject(json, "formData", new JSONObject());
			String upMessage = fill(apim.getString("U_UpTemplate"), formData);
			String downMessage = boolTest ? fill(apim.getString("U_DownTemplate1"), formData)
					: send(apim, upMessage);

			JSONObject result = new JSONObject(downMessage);
			result.put("downmsg", new JSONObject().put("U_UpTemplate", upMessage)
					.put("U_DownTemplate1", downMessage));
			return result;
		} catch (Exception e) {
			logger.error("[getTransactionResult] error: {}", e.toString());
			return null;
		}
	}

	/**
	 * Replaces each ${key} with the value of key in formData.
	 */
	private String fill(String template, JSONObject formData) {
		for (String key : formData.keySet()) {
			template = template.replace("${" + key + "}", JsonUtil.getString(formData, key, ""));
		}
		return template;
	}

	/**
	 * Sends the up message with the connection's method and U_Head headers; a GET sends no body.
	 */
	private String send(JSONObject apim, String upMessage) throws Exception {
		String method = apim.getString("U_RequestMethod");
		HttpURLConnection conn = (HttpURLConnection) new URL(apim.getString("U_HttpUrl")).openConnection();
		try {
			conn.setRequestMethod(method);
			String head = JsonUtil.getString(apim, "U_Head", "");
			if (!head.isEmpty()) {
				JSONObject headers = new JSONObject(head);
				for (String name : headers.keySet()) {
					conn.setRequestProperty(name, headers.getString(name));
				}
			}
			if (!"GET".equalsIgnoreCase(method)) {
				conn.setDoOutput(true);
				try (OutputStream out = conn.getOutputStream()) {
					out.write(upMessage.getBytes(StandardCharsets.UTF_8));
				}
			}
			return new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		} finally {
			conn.disconnect();
		}
	}
}
