/*
 * Serves the JSON transaction endpoint. Each request is first matched to a simulation setting by
 * name, then routed either to one of three OTP operations on an external OTP server or to the
 * query service's transaction builder. Every branch wraps its outcome in an object with a source
 * and an isSuccess flag, passes the request and that object to the log service, and returns it
 * under result. The DAO and services are reached through the static CsrQueryHome and CsrLogHome
 * holders, so those must be set first.
 */
package com.welnovex.cus.csrquery.api.impl;

import com.welnovex.cus.csrlog.CsrLogHome;
import com.welnovex.cus.csrquery.CsrQueryHome;
import com.welnovex.cus.csrquery.api.CsrQueryApi;
import com.changing.motp.stub.MOTPFacade;
import com.jeedsoft.common.basic.util.JsonUtil;
import com.jeedsoft.quicksilver.base.api.impl.BaseApiImpl;
import com.jeedsoft.quicksilver.base.type.ApiContext;
import com.jeedsoft.quicksilver.base.type.JsonResult;
import com.jeedsoft.quicksilver.base.type.ServiceContext;
import com.jeedsoft.quicksilver.integration.annotation.Api;
import com.jeedsoft.quicksilver.integration.annotation.ApiAttribute;
import com.jeedsoft.quicksilver.integration.annotation.ApiRequestFormat;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CsrQueryApiImpl extends BaseApiImpl implements CsrQueryApi {

	private static final Logger logger = LoggerFactory
			.getLogger(CsrQueryApiImpl.class);

	/**
	 * The endpoint requires no token and declares name, from, sessionId and formData as required
	 * JSON inputs; name is read with getString, which throws if it is absent.
	 */
	@Override
	@Api(path = "/custom/transaction/json", requestFormat = ApiRequestFormat.JSON, input = {
			@ApiAttribute(name = "name", type = "string", required = true),
			@ApiAttribute(name = "from", type = "string", required = true),
			@ApiAttribute(name = "sessionId", type = "string", required = true),
			@ApiAttribute(name = "formData", type = "object", required = true) }, output = @ApiAttribute(name = "result", type = "object", required = true), isFullPowers = false, isTokenRequired = false)
	public JsonResult transactionForJson(ApiContext ac) {
		JSONObject args = ac.getRequestJson();
		ServiceContext sc = ac.getServiceContext();
		// formData may carry passwords, so it is left out of the log line
		logger.info("[transactionForJson] args: "
				+ new JSONObject(args, new String[] { "name", "from", "sessionId" }));

		// names carrying a megaapi/tbbapi marker are looked up by the part before it
		JSONObject testObj = null;
		// megaapi is tested before tbbapi, so a name holding both markers takes this branch. The
		// split uses a case-insensitive pattern to match the lowercase test, and index 0 keeps the
		// text before the first marker: QueryAcctMegaApiV2 gives QueryAcct.
		if (args.getString("name").toLowerCase().indexOf("megaapi") >= 0) {
			String name = args.getString("name").split("(?i)megaapi")[0];
			testObj = CsrQueryHome.getDao().getAPIMSimulate(name);
		} else if (args.getString("name").toLowerCase().indexOf("tbbapi") >= 0) {
			String name = args.getString("name").split("(?i)tbbapi")[0];
			testObj = CsrQueryHome.getDao().getAPIMSimulate(name);
		} else
			testObj = CsrQueryHome.getDao().getAPIMSimulate(
					args.getString("name"));

		logger.info("[transactionForJson] testObj: " + testObj);
		// Simulation is on only when a setting row exists and its U_IsSimulate flag is true; a row
		// without that key makes getBoolean throw.
		boolean simulate = testObj != null && testObj.getBoolean("U_IsSimulate");
		logger.info("simulate: " + simulate);

		JsonResult result = new JsonResult();
		
		// Outside simulation, three OTP operation names, compared case-insensitively, call the OTP
		// facade directly; any other name falls through to the transaction builder.
		if (!simulate) {
			String csrName = JsonUtil.getString(args, "name", "");
			if (!csrName.isEmpty()
					&& csrName.toLowerCase().equals("CreateOTPUserEx2".toLowerCase())) {
				JSONObject formdata = JsonUtil.getJsonObject(args, "formData",
						new JSONObject());
				// the OTP server is the setting cus.otpUrl; a caller's sUrl is not used
				String surl = System.getProperty("cus.otpUrl", "");
				// Missing formData fields fall back to empty strings or zero, and a missing
				// formData falls back to an empty object, so absent fields reach the facade as
				// empty strings or zero.
				String opacct = JsonUtil.getString(formdata, "opAcct", "");
				String opPwd = JsonUtil.getString(formdata, "opPwd", "");
				String sAccount = JsonUtil.getString(formdata, "sAccount", "");
				int deviceType = JsonUtil.getInt(formdata, "deviceType", 0);
				String eMail1 = JsonUtil.getString(formdata, "eMail1", "");
				String eMail2 = JsonUtil.getString(formdata, "eMail2", "");
				String sDesc = JsonUtil.getString(formdata, "sDesc", "");
				String sLogmsg = JsonUtil.getString(formdata, "sLogmsg", "");
				int iFlags = JsonUtil.getInt(formdata, "iFlags", 0);
				String sExpiredTime = JsonUtil.getString(formdata,
						"sExpiredTime", "");
				String sPhoneNumber = JsonUtil.getString(formdata,
						"sPhoneNumber", "");
				// iGroupID is read as a string and parsed with Integer.valueOf, so a non-numeric
				// value throws NumberFormatException before the OTP call.
				String iGroupID = JsonUtil
						.getString(formdata, "iGroupID", "0");

				String[] createOTPUserResult = MOTPFacade
						.CreateOTPUserEx2(surl, opacct, opPwd, sAccount,
								deviceType, eMail1, eMail2, sDesc, sLogmsg, iFlags,
								sExpiredTime, sPhoneNumber,
								Integer.valueOf(iGroupID));

				JSONObject returnObj = null;
				// The facade returns a string array whose element 0 is a numeric code and element
				// 1 a message. The code treats 0 as success, and a non-numeric code throws while
				// it is parsed.
				if (Integer.valueOf(createOTPUserResult[0]) == 0) {
					returnObj = new JSONObject();
					returnObj.put(
							"source",
							new JSONObject().put("result", true)
									.put("rtn0", createOTPUserResult[0])
									.put("rtn1", createOTPUserResult[1]));
					returnObj.put("isSuccess", true);
				} else if (createOTPUserResult[1]
						.toUpperCase()
						.equals("SERVER_RTN_ACCOUNT_ALREADY_HAS_SMS_TOKEN")) {
					// An account that already holds an SMS token is also reported as success;
					// toUpperCase makes the message comparison ignore case.
					returnObj = new JSONObject();
					returnObj.put(
							"source",
							new JSONObject().put("result", true)
									.put("rtn0", createOTPUserResult[0])
									.put("rtn1", createOTPUserResult[1]));
					returnObj.put("isSuccess", true);
				} else {
					returnObj = new JSONObject();
					returnObj.put(
							"source",
							new JSONObject().put("result", false)
									.put("rtn0", createOTPUserResult[0])
									.put("rtn1", createOTPUserResult[1]));
					returnObj.put("isSuccess", false);
				}
				// In every branch the log entry is written before the result is set, and it
				// receives the returnObj built just above, which is never null at this point.
				CsrLogHome.getService().logBuildInfo(sc, args, returnObj);
				result.put("result", returnObj);
			} else if (!csrName.isEmpty()
					&& csrName.toLowerCase()
							.equals("GenerateOTP".toLowerCase())) {
				JSONObject formdata = JsonUtil.getJsonObject(args, "formData",
						new JSONObject());
				// Uses the same OTP URL setting as above; an unset property yields an empty URL.
				String surl = System.getProperty("cus.otpUrl", "");
				String opacct = JsonUtil.getString(formdata, "opAcct", "");
				String opPwd = JsonUtil.getString(formdata, "opPwd", "");
				String sAccount = JsonUtil.getString(formdata, "sAccount", "");
				String sLogmsg = JsonUtil.getString(formdata, "sLogmsg", "");
				int iFlags = JsonUtil.getInt(formdata, "iFlags", 0);

				String[] generateOTPResult = MOTPFacade.GenerateOTP(
						surl, opacct, opPwd, sAccount,
						sLogmsg, iFlags);

				JSONObject returnObj = null;
				// Unlike user creation, any nonzero code here is a failure.
				if (Integer.valueOf(generateOTPResult[0]) == 0) {
					returnObj = new JSONObject();
					returnObj
							.put("source",
									new JSONObject().put("result", true)
											.put("rtn0", generateOTPResult[0])
											.put("rtn1", generateOTPResult[1]));
					returnObj.put("isSuccess", true);
				} else {
					returnObj = new JSONObject();
					returnObj.put(
							"source",
							new JSONObject().put("result", false)
									.put("rtn0", generateOTPResult[0])
									.put("rtn1", generateOTPResult[1]));
					returnObj.put("isSuccess", false);
				}
				CsrLogHome.getService().logBuildInfo(sc, args, returnObj);
				result.put("result", returnObj);
			} else if (!csrName.isEmpty()
					&& csrName.toLowerCase().equals(
							"AuthOTPWithPasswd".toLowerCase())) {
				JSONObject formdata = JsonUtil.getJsonObject(args, "formData",
						new JSONObject());
				String surl = System.getProperty("cus.otpUrl", "");
				String sAccount = JsonUtil.getString(formdata, "sAccount", "");
				String sOTP = JsonUtil.getString(formdata, "sOTP", "");
				String sAcctPassWd = JsonUtil.getString(formdata, "sAcctPassWd", "");
				String sLogmsg = JsonUtil.getString(formdata, "sLogmsg", "");
				int iFlags = JsonUtil.getInt(formdata, "iFlags", 0);

				// Authentication sends the account, the OTP and the account password, but no
				// operator credentials.
				String[] AuthOTPResult = MOTPFacade.AuthOTPWithPasswd(
						surl, sAccount, sOTP, sAcctPassWd,
						sLogmsg, iFlags);

				JSONObject returnObj = null;
				if (Integer.valueOf(AuthOTPResult[0]) == 0) {
					returnObj = new JSONObject();
					returnObj
							.put("source",
									new JSONObject().put("result", true)
											.put("rtn0", AuthOTPResult[0])
											.put("rtn1", AuthOTPResult[1]));
					returnObj.put("isSuccess", true);
				} else {
					returnObj = new JSONObject();
					returnObj.put(
							"source",
							new JSONObject().put("result", false)
									.put("rtn0", AuthOTPResult[0])
									.put("rtn1", AuthOTPResult[1]));
					returnObj.put("isSuccess", false);
				}
				CsrLogHome.getService().logBuildInfo(sc, args, returnObj);
				result.put("result", returnObj);
			} else {
				// Other names are built without simulation. The downmsg part of the answer is
				// dropped before it is returned and logged, and a null answer becomes a source of
				// empty string with isSuccess false.
				JSONObject jsonResult = CsrQueryHome.getService()
						.getTransactionResult(sc, args, simulate);
				if (jsonResult != null) {
					jsonResult.remove("downmsg");
				}
				JSONObject returnObj = null;
				if (jsonResult != null) {
					returnObj = new JSONObject();
					returnObj.put("source", jsonResult);
					returnObj.put("isSuccess", true);
				} else {
					returnObj = new JSONObject();
					returnObj.put("source", "");
					returnObj.put("isSuccess", false);
				}
				CsrLogHome.getService().logBuildInfo(sc, args, returnObj);
				result.put("result", returnObj);
			}
		} else {
			// Simulated requests skip the OTP names entirely, so even an OTP operation with a
			// simulating setting goes through the transaction builder with simulate true.
			logger.info("enter not otp else, simulate: " + simulate);
			logger.info("enter not otp else, args: "
					+ new JSONObject(args, new String[] { "name", "from", "sessionId" }));
			JSONObject jsonResult = CsrQueryHome.getService()
					.getTransactionResult(sc, args, simulate);
			if (jsonResult != null) {
				jsonResult.remove("downmsg");
			}
			JSONObject returnObj = null;
			if (jsonResult != null) {
				returnObj = new JSONObject();
				returnObj.put("source", jsonResult);
				returnObj.put("isSuccess", true);
			} else {
				returnObj = new JSONObject();
				returnObj.put("source", "");
				returnObj.put("isSuccess", false);
			}
			CsrLogHome.getService().logBuildInfo(sc, args, returnObj);
			result.put("result", returnObj);
		}
		// Logs the full response, including OTP return codes and messages.
		logger.info("[transactionForJson-json] result: " + result);

		return result;
	}
}
