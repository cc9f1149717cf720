/*
 * Looks up a named transaction's configuration by joining the template table with its connection
 * table on the connection id, and reads only the first matching row. getAPIM and getCsrInfos
 * return the URL, head, request method, name, data models and four templates, with line feeds
 * removed from the templates. getAPIMSimulate returns only the simulate flag. Each call opens its
 * own connection from the "default" data source, then closes the statement and the connection in
 * nested finally blocks. Any exception is logged and makes the result null.
 */
package com.welnovex.cus.csrquery.dao.impl;

import com.welnovex.cus.csrquery.dao.CsrQueryDao;
import com.jeedsoft.common.advanced.db.ConnectionHome;
import com.jeedsoft.quicksilver.base.dao.impl.BaseDaoImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CsrQueryDaoImpl extends BaseDaoImpl implements CsrQueryDao
{

	private static final Logger logger = LoggerFactory.getLogger(CsrQueryDaoImpl.class);

	/** 数据库参数 */
	public final String dataSourceId = "default";

	/** 日期格式化 */
	final DateTimeFormatter sdf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

	@Override
	public JSONObject getAPIM(String TransactionName)
	{
		logger.info("getAPIM TransactionName: " + TransactionName);

		// Stays null unless the whole try block completes, so any failure during lookup or mapping
		// makes the method return null.
		JSONObject result = null;
		String sqlcmd = null;
		String U_HttpUrl = null;
        String U_RequestMethod = null;
		String FName = null;
		String U_UpTemplate = null;
		String U_DownTemplate1 = null;
		String U_DownTemplate2 = null;
		String U_DownTemplate3 = null;
        String U_DataModelUp = null;
        String U_DataModel = null;
        String U_Head = null;

		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs;
		try
		{
			conn = ConnectionHome.getConnection(dataSourceId);
			// U_Head and U_DataModel are unqualified here, so the database resolves each to
			// whichever joined table has that column; getCsrInfos names the connection table for
			// U_Head.
			sqlcmd = "select b.U_HttpUrl, U_Head, b.U_RequestMethod, a.FName, a.U_DataModelUp, U_DataModel, a.U_UpTemplate, " +
					"a.U_DownTemplate1, a.U_DownTemplate2, a.U_DownTemplate3, b.U_IsSimulate from TpCUSmCsrTemplate a " +
					"inner join TpCUSmCsrConnect b on a.U_ConnectionId = b.FId where a.FName = ? ";

			pstmt = conn.prepareStatement(sqlcmd);
			pstmt.setString(1, TransactionName);
			rs = pstmt.executeQuery();

			if (null != rs)
			{
				// Only the first row is read. With no ORDER BY, the database decides which row
				// comes first when several templates share a name.
				if (rs.next())
				{
					U_HttpUrl = rs.getString("U_HttpUrl");
					U_Head = rs.getString("U_Head");
					U_RequestMethod  = rs.getString("U_RequestMethod");
					FName  = rs.getString("FName");
                    U_DataModelUp  = rs.getString("U_DataModelUp");
                    U_DataModel  = rs.getString("U_DataModel");
					// The regex "\\n" removes each line feed, so "a\r\nb" becomes "a\rb" and
					// carriage returns stay. A null template column makes replaceAll throw, and
					// the catch below then leaves the result null.
					U_UpTemplate  = rs.getString("U_UpTemplate").replaceAll("\\n", "");
					U_DownTemplate1 = rs.getString("U_DownTemplate1").replaceAll("\\n", "");
					U_DownTemplate2 = rs.getString("U_DownTemplate2").replaceAll("\\n", "");
					U_DownTemplate3 = rs.getString("U_DownTemplate3").replaceAll("\\n", "");
				}
				// The result set is closed here only on the normal path. If reading fails, closing
				// the statement also closes its current result set, as JDBC requires.
				rs.close();
			}

			// org.json's put removes a key when the value is null, so if no row matches, this
			// object is empty rather than holding null fields.
			result = new JSONObject();
			result.put("U_HttpUrl", U_HttpUrl);
			result.put("U_Head", U_Head);
            result.put("U_RequestMethod", U_RequestMethod);
			result.put("FName", FName);
			result.put("U_UpTemplate", U_UpTemplate);
			result.put("U_DataModelUp", U_DataModelUp);
			result.put("U_DataModel", U_DataModel);
			result.put("U_DownTemplate1", U_DownTemplate1);
			result.put("U_DownTemplate2", U_DownTemplate2);
			result.put("U_DownTemplate3", U_DownTemplate3);
			logger.info("result: {}", result);

		}
		catch (Exception e)
		{
			logger.error("error: {}", e.toString());
		}
		finally
		{
			// The nested finally closes the connection even when closing the statement throws.
			try
			{
				if (pstmt != null)
				{
					pstmt.close();
				}
			}
			catch (Exception e)
			{
				logger.error("PreparedStatement release error : {}", e.toString());
			}
			finally
			{
				if (conn != null)
				{
					try
					{
						conn.close();
						logger.debug("Connection release : {}", sdf.format(LocalDateTime.now()));
					}
					catch (SQLException e)
					{
						logger.error("Connection release error : {}", e.toString());
					}
				}
			}
		}
		return result;
	}

	@Override
	public JSONObject getAPIMSimulate(String TransactionName)
	{
		logger.info("getAPIMSimulate TransactionName: " + TransactionName);

		JSONObject result = null;
		String sqlcmd = null;
		// Defaults to false, which is what callers get when no row matches. getBoolean also
		// returns false for a SQL NULL.
		boolean U_IsSimulate = false;

		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs;
		try
		{
			conn = ConnectionHome.getConnection(dataSourceId);
			sqlcmd = "select b.U_HttpUrl, b.U_RequestMethod, a.FName, a.U_DataModelUp, " +
							"U_DataModel, a.U_UpTemplate, a.U_DownTemplate1, " +
							"a.U_DownTemplate2, a.U_DownTemplate3, b.U_IsSimulate from TpCUSmCsrTemplate a " +
							"inner join TpCUSmCsrConnect b on a.U_ConnectionId = b.FId where a.FName = ? ";

			pstmt = conn.prepareStatement(sqlcmd);
			pstmt.setString(1, TransactionName);
			rs = pstmt.executeQuery();

			if (null != rs)
			{
				if (rs.next())
				{
					U_IsSimulate = rs.getBoolean("U_IsSimulate");
				}
				rs.close();
			}

			// Built only after the query succeeds, so callers get null, not false, when the lookup
			// throws.
			result = new JSONObject();
			result.put("U_IsSimulate", U_IsSimulate);
		}
		catch (Exception e)
		{
			logger.error("error: {}", e.toString());
		}
		finally
		{
			// Same release order as getAPIM: the statement first, then the connection, even if the
			// statement's close fails.
			try
			{
				if (pstmt != null)
				{
					pstmt.close();
				}
			}
			catch (Exception e)
			{
				logger.error("PreparedStatement release error : {}", e.toString());
			}
			finally
			{
				if (conn != null)
				{
					try
					{
						conn.close();
						logger.debug("Connection release : {}", sdf.format(LocalDateTime.now()));
					}
					catch (SQLException e)
					{
						logger.error("Connection release error : {}", e.toString());
					}
				}
			}
		}
		return result;
	}

	/**
	 * Maps the same columns to the same keys as getAPIM, but logs nothing on success and takes
	 * U_Head explicitly from the connection table.
	 */
	@Override
	public JSONObject getCsrInfos(String TransactionName)
	{
		JSONObject result = null;
		String sqlcmd = null;
		String U_HttpUrl = null;
		String U_RequestMethod = null;
		String FName = null;
		String U_UpTemplate = null;
		String U_DownTemplate1 = null;
		String U_DownTemplate2 = null;
		String U_DownTemplate3 = null;
		String U_DataModelUp = null;
		String U_DataModel = null;
		String U_Head = null;

		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs;
		try
		{
			conn = ConnectionHome.getConnection(dataSourceId);
			sqlcmd = "select b.U_HttpUrl, b.U_Head, b.U_RequestMethod, a.FName, a.U_DataModelUp, U_DataModel, " +
					 "a.U_UpTemplate, a.U_DownTemplate1, a.U_DownTemplate2, a.U_DownTemplate3, b.U_IsSimulate " +
					 "from TpCUSmCsrTemplate a inner join TpCUSmCsrConnect b on a.U_ConnectionId = b.FId " +
					 "where a.FName = ? ";

			pstmt = conn.prepareStatement(sqlcmd);
			pstmt.setString(1, TransactionName);
			rs = pstmt.executeQuery();

			if (null != rs)
			{
				if (rs.next())
				{
					U_HttpUrl = rs.getString("U_HttpUrl");
					U_Head = rs.getString("U_Head");
					U_RequestMethod  = rs.getString("U_RequestMethod");
					FName  = rs.getString("FName");
					U_DataModelUp  = rs.getString("U_DataModelUp");
					U_DataModel  = rs.getString("U_DataModel");
					// As in getAPIM, line feeds are stripped from each template, and a null
					// template column ends in a null result through the catch.
					U_UpTemplate  = rs.getString("U_UpTemplate").replaceAll("\\n", "");
					U_DownTemplate1 = rs.getString("U_DownTemplate1").replaceAll("\\n", "");
					U_DownTemplate2 = rs.getString("U_DownTemplate2").replaceAll("\\n", "");
					U_DownTemplate3 = rs.getString("U_DownTemplate3").replaceAll("\\n", "");
				}
				rs.close();
			}
			// Keys whose values stayed null are left out of this object, so a missing transaction
			// name gives an empty object.
			result = new JSONObject();
			result.put("U_HttpUrl", U_HttpUrl);
			result.put("U_Head", U_Head);
			result.put("U_RequestMethod", U_RequestMethod);
			result.put("FName", FName);
			result.put("U_UpTemplate", U_UpTemplate);
			result.put("U_DataModelUp", U_DataModelUp);
			result.put("U_DataModel", U_DataModel);
			result.put("U_DownTemplate1", U_DownTemplate1);
			result.put("U_DownTemplate2", U_DownTemplate2);
			result.put("U_DownTemplate3", U_DownTemplate3);
		}
		catch (Exception e)
		{
			logger.error("error: {}", e.toString());
		}
		finally
		{
			// Closing the statement also releases any result set left open when reading failed;
			// the connection is closed afterwards regardless.
			try
			{
				if (pstmt != null)
				{
					pstmt.close();
				}
			}
			catch (Exception e)
			{
				logger.error("PreparedStatement release error : {}", e.toString());
			}
			finally
			{
				if (conn != null)
				{
					try
					{
						conn.close();
						logger.debug("Connection release : {}", sdf.format(LocalDateTime.now()));
					}
					catch (SQLException e)
					{
						logger.error("Connection release error : {}", e.toString());
					}
				}
			}
		}
		return result;
	}
}
