/*
 * Drives the three OTP transaction names through the transaction API and checks their answers and
 * the log rows written per session. Each test uses a fresh session and account, so a count of log
 * rows by session belongs to that test alone. The test that counts the whole log table assumes
 * nothing else writes to it at the same time.
 */
package com.welnovex.cus.csrquery;

import static com.welnovex.cus.TestSupport.logRows;
import static com.welnovex.cus.TestSupport.queryRow;
import static com.welnovex.cus.TestSupport.transaction;
import static com.welnovex.cus.TestSupport.unique;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welnovex.cus.Startup;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The three OTP calls have no template row, so they are not simulated and go to the OTP client.
 */
class OtpTransactionTest {
	@BeforeAll
	static void wire() {
		Startup.wireUnits();
		// This is set once before any test; the tests expect the OTP server to come from this
		// property, not from the caller's sUrl.
		System.setProperty("cus.otpUrl", "otp.invalid");
	}

	private static JSONObject account(String account) {
		return new JSONObject().put("sUrl", "otp.invalid").put("sAccount", account).put("iGroupID", "7");
	}

	@Test
	void createAccountTwiceSucceedsBothTimes() throws Exception {
		String session = unique("session");
		String account = unique("user");

		JSONObject first = transaction("CreateOTPUserEx2", session, account(account));
		JSONObject second = transaction("CreateOTPUserEx2", session, account(account));

		assertTrue(first.getBoolean("isSuccess"));
		assertEquals("0", first.getJSONObject("source").getString("rtn0"));
		// A repeated create is still expected to report isSuccess, with rtn1 saying that the
		// account already has a token.
		assertTrue(second.getBoolean("isSuccess"));
		assertEquals("SERVER_RTN_ACCOUNT_ALREADY_HAS_SMS_TOKEN", second.getJSONObject("source").getString("rtn1"));
		assertEquals(2, logRows(session));
		JSONObject row = queryRow("select * from TpCUSmCsrLog where FSessionId = ?", session);
		assertEquals("CreateOTPUserEx2", row.getString("FName"));
		assertEquals("test", row.getString("FFrom"));
		assertTrue(account(account).similar(new JSONObject(row.getString("FArgs"))));
	}

	@Test
	void generatedOtpAuthenticatesAndAWrongOneDoesNot() throws Exception {
		String session = unique("session");
		String account = unique("user");
		transaction("CreateOTPUserEx2", session, account(account));

		JSONObject generated = transaction("GenerateOTP", session, account(account));
		assertTrue(generated.getBoolean("isSuccess"));
		String otp = generated.getJSONObject("source").getString("rtn1");
		// The wrong code is picked so it never matches: "000000", unless that is what was
		// generated, then "000001".
		String wrong = otp.equals("000000") ? "000001" : "000000";

		assertTrue(transaction("AuthOTPWithPasswd", session, account(account).put("sOTP", otp)).getBoolean("isSuccess"));
		JSONObject rejected = transaction("AuthOTPWithPasswd", session, account(account).put("sOTP", wrong));
		assertFalse(rejected.getBoolean("isSuccess"));
		assertFalse(rejected.getJSONObject("source").getBoolean("result"));
		// Four rows are expected: create, generate and both authentications, the rejected one
		// included.
		assertEquals(4, logRows(session));
	}

	@Test
	void callerSUrlDoesNotChooseTheOtpServer() throws Exception {
		String session = unique("session");
		String account = unique("user");
		// Create and generate pass different sUrl values. Accounts are kept apart per server URL,
		// so the generate can only find the account if both calls used the one URL from
		// cus.otpUrl.
		transaction("CreateOTPUserEx2", session, account(account).put("sUrl", "elsewhere.invalid"));

		JSONObject generated = transaction("GenerateOTP", session, account(account).put("sUrl", "other.invalid"));

		assertTrue(generated.getBoolean("isSuccess"));
	}

	@Test
	void generateForUnknownAccountFails() throws Exception {
		String session = unique("session");

		JSONObject result = transaction("GenerateOTP", session, account(unique("nobody")));

		assertFalse(result.getBoolean("isSuccess"));
		// A failed call still writes its log row.
		assertEquals(1, logRows(session));
	}

	@Test
	void emptySessionIdAnswersAndWritesNoLogRow() throws Exception {
		// Counts the whole table, since an empty session id leaves no session to count by.
		int before = queryRow("select count(*) n from TpCUSmCsrLog").getInt("n");

		JSONObject result = transaction("CreateOTPUserEx2", "", account(unique("user")));

		assertTrue(result.getBoolean("isSuccess"));
		assertEquals(before, queryRow("select count(*) n from TpCUSmCsrLog").getInt("n"));
	}
}
