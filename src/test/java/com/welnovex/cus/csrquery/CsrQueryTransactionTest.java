/*
 * Runs csrquery transactions end to end against the test database and a local HTTP server. Each
 * test inserts its own connection and template rows under unique names, clears the shared received
 * list, and calls the transaction API or admin action. It then checks the answer, what the server
 * saw and, in one case, the log row. The server records every request into received, so an empty
 * list shows that no HTTP call left the service.
 */
package com.welnovex.cus.csrquery;

import static com.welnovex.cus.TestSupport.queryRow;
import static com.welnovex.cus.TestSupport.transaction;
import static com.welnovex.cus.TestSupport.unique;
import static com.welnovex.cus.TestSupport.update;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welnovex.cus.Startup;
import com.welnovex.cus.csrquery.action.impl.CsrQueryActionImpl;
import com.jeedsoft.quicksilver.base.type.ActionContext;
import com.jeedsoft.quicksilver.base.type.ServiceContext;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CsrQueryTransactionTest {
	/**
	 * ${amount} is unquoted in both templates, so filling with FORM yields the number 250. For
	 * example, DOWN becomes {"owner": "A-1", "balance": 250} and compares as similar to objects
	 * built with an int.
	 */
	private static final String UP = "{\"account\": \"${account}\",\n \"amount\": ${amount}}";
	private static final String DOWN = "{\"owner\": \"${account}\", \"balance\": ${amount}}";
	private static final JSONObject FORM = new JSONObject().put("account", "A-1").put("amount", 250);

	/** What the live server received: method, X-Channel header, body; one string a request. */
	private static final List<String> received = new ArrayList<>();
	private static HttpServer server;

	@BeforeAll
	static void start() throws Exception {
		Startup.wireUnits();
		// Port 0 lets the system pick a free port, and live() reads it back, so templates can only
		// be made after start.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			// getFirst gives null for a missing header, and string concatenation writes it as
			// "null". A GET with no header and no body is therefore recorded as "GET null ".
			received.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Channel") + " "
					+ new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			byte[] answer = (exchange.getRequestURI().getPath().equals("/text") ? "plain text" : "{\"code\": \"00\"}")
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
	}

	@AfterAll
	static void stop() {
		server.stop(0);
	}

	/** Adds a connection and a template named name on it, with the UP and DOWN templates. */
	private static String template(String name, boolean simulate, String url, String method, String head)
			throws Exception {
		String connectionId = unique("conn");
		// Values follow the column order FId, URL, head, method, simulate. An empty head means
		// send() adds no extra headers.
		update("insert into TpCUSmCsrConnect(FId, U_HttpUrl, U_Head, U_RequestMethod, U_IsSimulate) values (?, ?, ?, ?, ?)",
				connectionId, url, head, method, simulate);
		update("insert into TpCUSmCsrTemplate(FId, FName, U_ConnectionId, U_UpTemplate, U_DownTemplate1) "
				+ "values (uuid(), ?, ?, ?, ?)", name, connectionId, UP, DOWN);
		return name;
	}

	private static String live(String path) {
		return "http://localhost:" + server.getAddress().getPort() + path;
	}

	@Test
	void simulatedConnectionAnswersTheFilledDownTemplateAndLogs() throws Exception {
		String name = template(unique("sim"), true, live("/"), "POST", "");
		String session = unique("session");
		// received is static and shared by all tests, so each test clears it right before its own
		// calls.
		received.clear();

		JSONObject result = transaction(name, session, FORM);

		assertTrue(result.getBoolean("isSuccess"));
		assertTrue(new JSONObject("{\"owner\": \"A-1\", \"balance\": 250}").similar(result.getJSONObject("source")));
		assertTrue(received.isEmpty());
		JSONObject row = queryRow("select * from TpCUSmCsrLog where FSessionId = ?", session);
		assertEquals(name, row.getString("FName"));
		// The logged up message parses to the same object as FORM, because the filled UP holds
		// account "A-1" and the number 250.
		assertTrue(FORM.similar(new JSONObject(row.getString("FUpMessage"))));
		assertTrue(result.similar(new JSONObject(row.getString("FDownMessage"))));
	}

	@Test
	void liveConnectionSendsTheUpMessageWithMethodAndHeaders() throws Exception {
		String post = template(unique("live"), false, live("/"), "POST", "{\"X-Channel\": \"bot\"}");
		String get = template(unique("get"), false, live("/"), "GET", "");
		String text = template(unique("text"), false, live("/text"), "POST", "");
		received.clear();

		JSONObject posted = transaction(post, unique("session"), FORM);
		JSONObject got = transaction(get, unique("session"), FORM);
		JSONObject notJson = transaction(text, unique("session"), FORM);

		// There is one entry per call, in call order. The U_Head header shows only on the first,
		// and the GET carries no body.
		assertEquals(List.of("POST bot {\"account\": \"A-1\", \"amount\": 250}", "GET null ", "POST null "
				+ "{\"account\": \"A-1\", \"amount\": 250}"), received);
		assertTrue(posted.getBoolean("isSuccess"));
		assertTrue(new JSONObject("{\"code\": \"00\"}").similar(posted.getJSONObject("source")));
		assertTrue(got.getBoolean("isSuccess"));
		// The /text reply cannot be parsed as a JSON object, and the call is expected to report
		// failure rather than throw.
		assertFalse(notJson.getBoolean("isSuccess"));
	}

	@Test
	void megaapiNameTakesTheSimulateFlagOfItsPrefix() throws Exception {
		String prefix = template(unique("mega"), true, live("/"), "POST", "");
		// The name is the first template's name plus "megaapi" and a suffix. Its own row is live,
		// yet the test expects the simulated answer and no request, so the flag comes from the
		// prefix's template.
		String name = template(prefix + "megaapi" + "Balance", false, live("/"), "POST", "");
		received.clear();

		JSONObject result = transaction(name, unique("session"), FORM);

		assertTrue(result.getBoolean("isSuccess"));
		assertEquals(250, result.getJSONObject("source").getInt("balance"));
		assertTrue(received.isEmpty());
	}

	@Test
	void unknownNameFails() {
		JSONObject result = transaction(unique("missing"), unique("session"), FORM);

		assertFalse(result.getBoolean("isSuccess"));
		assertEquals("", result.getString("source"));
	}

	@Test
	void testActionShowsUpAndDownMessages() throws Exception {
		String name = template(unique("action"), false, live("/"), "POST", "");
		// The action reads its input under "args", while the transaction API takes name and
		// formData at the top level.
		JSONObject arguments = new JSONObject().put("args", new JSONObject().put("name", name).put("formData", FORM));
		received.clear();

		JSONObject result = new CsrQueryActionImpl().test(new ActionContext(arguments, new ServiceContext()));

		assertEquals("{\"account\": \"A-1\", \"amount\": 250}", result.getString("upMessage"));
		assertEquals("{\"owner\": \"A-1\", \"balance\": 250}", result.getString("downMessage"));
		assertTrue(result.getJSONObject("result").getBoolean("isSuccess"));
		// The connection is live, yet nothing is sent: the action answers with the filled DOWN
		// template, as getTransactionResult does when boolTest is true.
		assertTrue(received.isEmpty());
	}
}
