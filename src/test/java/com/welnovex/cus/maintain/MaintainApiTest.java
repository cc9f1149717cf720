/*
 * Checks the settings API for one tenant code. A tenant with a maintain row gets its URLs and a
 * chat menu, while any failure gives Result false, an ErrorMsg, and every value key present as
 * JSON null. Each test adds its row under a fresh tenant code, so rows left from other runs never
 * match.
 */
package com.welnovex.cus.maintain;

import static com.welnovex.cus.TestSupport.unique;
import static com.welnovex.cus.TestSupport.update;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welnovex.cus.Startup;
import com.welnovex.cus.maintain.api.impl.MaintainApiImpl;
import com.jeedsoft.quicksilver.base.type.ApiContext;
import com.jeedsoft.quicksilver.base.type.ServiceContext;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MaintainApiTest {
	/**
	 * These keys must be present with a null value on every failure. U_ATMResult carries the row's
	 * U_ATM column.
	 */
	private static final String[] NULL_ON_ERROR = { "U_BonusUrl", "U_BankUrl", "U_eBillUrl", "U_BranchUrl",
			"U_ATMResult", "U_ChatMenu" };

	@BeforeAll
	static void wire() {
		Startup.wireUnits();
	}

	private static JSONObject settings(String tenant) {
		JSONObject request = new JSONObject().put("tenantCode", tenant);
		// The answer is an array, and a single tenant code is expected to give exactly one entry.
		JSONArray settings = new MaintainApiImpl().getSettings(new ApiContext(request, new ServiceContext()))
				.getJSONArray("settings");
		assertEquals(1, settings.length());
		return settings.getJSONObject(0);
	}

	private static String addRow(String firstMenu) throws Exception {
		String tenant = unique("tenant");
		// The second-level menus are comma lists: U_SndMenuCredit is limit,bill, U_SndMenuDeposit
		// is balance, and U_SndMenuE is apply,card,pay.
		update("insert into TpCUSmMaintain(FId, U_Tenant, U_BonusUrl, U_BankUrl, U_eBillUrl, U_BranchUrl, U_ATM, "
				+ "U_FirstMenu, U_SndMenuCredit, U_SndMenuDeposit, U_SndMenuE) values (uuid(), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				tenant, "http://bonus", "http://bank", "http://ebill", "http://branch", "http://atm", firstMenu,
				"limit,bill", "balance", "apply,card,pay");
		return tenant;
	}

	@Test
	void tenantWithRowGetsUrlsAndChatMenu() throws Exception {
		JSONObject settings = settings(addRow("Credit,Digital,Deposit"));

		assertTrue(settings.getBoolean("Result"));
		assertTrue(settings.isNull("ErrorMsg"));
		assertEquals("http://bonus", settings.getString("U_BonusUrl"));
		assertEquals("http://bank", settings.getString("U_BankUrl"));
		assertEquals("http://ebill", settings.getString("U_eBillUrl"));
		assertEquals("http://branch", settings.getString("U_BranchUrl"));
		assertEquals("http://atm", settings.getString("U_ATMResult"));
		// Worked example: first menu Credit,Digital,Deposit gives three entries in that order.
		// Credit takes U_SndMenuCredit, Digital takes U_SndMenuE and Deposit takes
		// U_SndMenuDeposit, each split at commas.
		JSONArray expected = new JSONArray()
				.put(new JSONObject().put("menu", "Credit").put("submenus", new JSONArray("[\"limit\",\"bill\"]")))
				.put(new JSONObject().put("menu", "Digital").put("submenus", new JSONArray("[\"apply\",\"card\",\"pay\"]")))
				.put(new JSONObject().put("menu", "Deposit").put("submenus", new JSONArray("[\"balance\"]")));
		assertTrue(expected.similar(settings.getJSONArray("U_ChatMenu")), settings.toString());
	}

	@Test
	void unknownTenantGetsNodataWithNullKeys() {
		JSONObject settings = settings(unique("nobody"));

		assertFalse(settings.getBoolean("Result"));
		assertEquals("nodata", settings.getString("ErrorMsg"));
		for (String key : NULL_ON_ERROR) {
			assertTrue(settings.has(key) && settings.isNull(key), key);
		}
	}

	@Test
	void firstMenuWithTwoEntriesGetsTheErrorText() throws Exception {
		// With only two first-menu entries the third lookup fails. The whole answer then becomes
		// an error carrying that exception's text, not a partial menu.
		JSONObject settings = settings(addRow("Credit,Digital"));

		assertFalse(settings.getBoolean("Result"));
		assertTrue(settings.getString("ErrorMsg").contains("JSONArray[2] not found"), settings.toString());
		for (String key : NULL_ON_ERROR) {
			assertTrue(settings.has(key) && settings.isNull(key), key);
		}
	}
}
