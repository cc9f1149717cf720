/*
 * Writes one row per call into the TpCUSmCsrLog table through plain JDBC on the default data
 * source, alongside the inherited generic DAO behaviour. AddCsrLog checks for a session id, binds
 * eight values from the JSON argument into a parameterised insert, and returns false instead of
 * throwing when the insert fails. The statement and the connection are closed in nested finally
 * blocks.
 */
package com.welnovex.cus.csrlog.dao.impl;

import com.welnovex.cus.csrlog.CsrLogHome;
import com.welnovex.cus.csrlog.dao.CsrLogDao;
import com.welnovex.cus.csrlog.model.CsrLogModel;
import com.jeedsoft.common.advanced.db.ConnectionHome;
import com.jeedsoft.common.basic.util.JsonUtil;
import com.jeedsoft.quicksilver.base.dao.impl.EntityDaoImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CsrLogDaoImpl extends EntityDaoImpl<CsrLogModel> implements CsrLogDao {

	private static final Logger logger = LoggerFactory.getLogger(CsrLogDaoImpl.class);
	public static final String dataSourceId = "default";

	public CsrLogDaoImpl() {
		super(CsrLogHome.UNIT_ID, CsrLogModel.class);
	}

	@Override
	public boolean AddCsrLog(JSONObject args) {
		boolean result = false;

		// A missing key counts as empty. If both are empty, nothing is written.
		if (!args.optString("csrsessionid").isEmpty() || !args.optString("sessionId").isEmpty()) {

			// The database fills FId and FCreateTime through uuid() and now(). The eight
			// placeholders take the values bound below, in order.
			String sqlcmd = "insert into TpCUSmCsrLog(FId, FCreateTime, FCreateUserId, FCreateDepartmentId, FName, FFrom, FSessionId, FArgs, FUpMessage, FDownMessage) values (uuid(), now(), ?, ?, ?, ?, ?, ?, ?, ?)";

			Connection conn = null;
			PreparedStatement pstmt = null;

			try {
				conn = ConnectionHome.getConnection(dataSourceId);
				pstmt = conn.prepareStatement(sqlcmd);
				// The creator user and department ids are fixed constants, not values taken from
				// args.
				pstmt.setObject(1, "00000000-0000-0000-1002-000000000001");
				pstmt.setObject(2, "00000000-0000-0000-1001-000000000001");
				// The third argument is the default, so any absent key becomes an empty string
				// rather than null.
				pstmt.setString(3, JsonUtil.getString(args, "csrname", ""));
				pstmt.setString(4, JsonUtil.getString(args, "from", ""));
				pstmt.setString(5, JsonUtil.getString(args, "csrsessionid", ""));
				// The formdata key goes into the FArgs column.
				pstmt.setString(6, JsonUtil.getString(args, "formdata", ""));
				pstmt.setString(7, JsonUtil.getString(args, "upmessage", ""));
				pstmt.setString(8, JsonUtil.getString(args, "downmessage", ""));
				// success means at least one row was inserted
				result = pstmt.executeUpdate() > 0;
			} catch (Exception e) {
				// Connection and SQL failures end here and leave result false.
				logger.error("[updateCsrLog] error: {}", e.toString());
			} finally {
				// The statement is closed before the connection. The inner finally still closes
				// the connection if closing the statement throws.
				try {
					if (pstmt != null) {
						pstmt.close();
					}
				} catch (Exception e) {
					logger.error("[updateCsrLog] PreparedStatement release error : {}", e.toString());
				} finally {
					if (conn != null) {
						try {
							conn.close();
							logger.debug("[updateCsrLog] Connection release : {}",
									new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));
						} catch (SQLException e) {
							logger.error("[updateCsrLog] Connection release error : {}", e.toString());
						}
					}
				}
			}
		}

		// Runs on every call, including when the guard skipped the insert, in which case it logs
		// false.
		logger.info("[updateCsrLog] result: {}", result);

		return result;

	}

}
