package com.welnovex.cus;

import com.welnovex.cus.csrquery.api.impl.CsrQueryApiImpl;
import com.jeedsoft.common.advanced.db.ConnectionHome;
import com.jeedsoft.quicksilver.base.type.ApiContext;
import com.jeedsoft.quicksilver.base.type.ServiceContext;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Reads and writes the test database and runs transactions; the tests wire the units with
 * Startup.wireUnits, as the start does.
 */
public class TestSupport {
	/** A name no earlier run has used. */
	public static String unique(String prefix) {
		return prefix + UUID.randomUUID().toString().substring(0, 8);
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object... params) throws SQLException {
		PreparedStatement pstmt = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			pstmt.setObject(i + 1, params[i]);
		}
		return pstmt;
	}

	public static void update(String sql, Object... params) throws SQLException {
		try (Connection conn = ConnectionHome.getConnection("default");
				PreparedStatement pstmt = prepare(conn, sql, params)) {
			pstmt.executeUpdate();
		}
	}

	/** The first row of a query, its columns by label. */
	public static JSONObject queryRow(String sql, Object... params) throws SQLException {
		try (Connection conn = ConnectionHome.getConnection("default");
				PreparedStatement pstmt = prepare(conn, sql, params)) {
			try (ResultSet rs = pstmt.executeQuery()) {
				JSONObject row = new JSONObject();
				if (rs.next()) {
					for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
						row.put(rs.getMetaData().getColumnLabel(i), rs.getObject(i));
					}
				}
				return row;
			}
		}
	}

	public static int logRows(String sessionId) throws SQLException {
		return queryRow("select count(*) n from TpCUSmCsrLog where FSessionId = ?", sessionId).getInt("n");
	}

	/** Runs POST /custom/transaction/json and returns its "result". */
	public static JSONObject transaction(String name, String sessionId, JSONObject formData) {
		JSONObject args = new JSONObject().put("name", name).put("from", "test")
				.put("sessionId", sessionId).put("formData", formData);
		return new CsrQueryApiImpl().transactionForJson(new ApiContext(args, new ServiceContext()))
				.getJSONObject("result");
	}
}
