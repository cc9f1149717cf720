/*
 * Reads a tenant's maintenance row from TpCUSmMaintain over plain JDBC and turns it into JSON for
 * the API. getMaintainInfo queries by U_Tenant and copies each row into a MaintainModel. It then
 * hands the first model to getSplitMaintainInfo, which splits the comma-separated menu columns
 * into a chat-menu tree and adds the URL fields. Every return gives a one-element array whose
 * object carries Result and ErrorMsg.
 */
package com.welnovex.cus.maintain.dao.impl;

import com.welnovex.cus.maintain.MaintainHome;
import com.welnovex.cus.maintain.dao.MaintainDao;
import com.welnovex.cus.maintain.model.MaintainModel;
import com.jeedsoft.common.advanced.db.ConnectionHome;
import com.jeedsoft.common.basic.util.StringUtil;
import com.jeedsoft.quicksilver.base.dao.impl.EntityDaoImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MaintainDaoImpl extends EntityDaoImpl<MaintainModel> implements MaintainDao {
	private static final Logger logger = LoggerFactory.getLogger(MaintainDaoImpl.class);
	
	/**
	 * Pool name passed to ConnectionHome.getConnection for the query.
	 */
	public final String dataSourceId = "default";
	public final int maxCountOfType3 = 5;
	
	public MaintainDaoImpl() {
		super(MaintainHome.UNIT_ID, MaintainModel.class);
	}

	/**
	 * Maps a null value to JSONObject.NULL so the key still appears in the output, because
	 * org.json drops a key that is put with a plain null. Any other value, Integer or not, is
	 * returned unchanged.
	 */
	private Object getStringNullable(Object strvalue) {
		if (strvalue == null) {
			return JSONObject.NULL;
		}
		if (strvalue instanceof Integer) {
			return strvalue;
		}
		return strvalue;
	}

	/**
	 * Timestamp variant: null becomes JSONObject.NULL, and anything else is rendered as text with
	 * the supplied formatter.
	 */
	private Object getStringNullable(Timestamp strvalue, SimpleDateFormat sdf) {
		if (strvalue == null) {
			return JSONObject.NULL;
		}
		return sdf.format(strvalue);
	}

	/**
	 * Returns null when the list is null or empty, or when index is past its end; otherwise it
	 * builds the JSON for the model at index.
	 */
	private JSONObject getSplitMaintainInfo(List<MaintainModel> dtoList,int index) {
		JSONObject resultObj = null;
		if (dtoList != null && dtoList.size() > 0 && index < dtoList.size()) {
			resultObj = new JSONObject();
			MaintainModel dto = dtoList.get(index);
			
			// All four menu columns must be non-null, or split throws NullPointerException, which
			// getMaintainInfo's catch reports as Result false. String.split drops trailing empty
			// pieces, so "a,b," gives two entries, while an empty column gives one empty string.
			String[] U_FirstMenu = dto.getU_FirstMenu().split(",");
			String[] U_SndMenuCredit = dto.getU_SndMenuCredit().split(",");
			String[] U_SndMenuDeposit = dto.getU_SndMenuDeposit().split(",");
			String[] U_SndMenuE = dto.getU_SndMenuE().split(",");
			
			JSONArray menuArray = new JSONArray();
			for (int a = 0; a < U_FirstMenu.length; a++) {
				menuArray.put(U_FirstMenu[a]);
			}

			JSONArray menuCreditArray = new JSONArray();
			for (int a = 0; a < U_SndMenuCredit.length; a++) {
				menuCreditArray.put(U_SndMenuCredit[a]);
			}

			JSONArray menuDepositArray = new JSONArray();
			for (int a = 0; a < U_SndMenuDeposit.length; a++) {
				menuDepositArray.put(U_SndMenuDeposit[a]);
			}
			
			JSONArray menuEArray = new JSONArray();
			for (int a = 0; a < U_SndMenuE.length; a++) {
				menuEArray.put(U_SndMenuE[a]);
			}
			
			// first menu order: credit, e-services, deposit
			JSONArray arr1 = new JSONArray();
			// Pairs first-menu entries with submenus by position: entry 0 with credit, entry 1
			// with e-services, entry 2 with deposit. U_FirstMenu needs at least three entries or
			// get throws JSONException, and any further entries are ignored. Example:
			// "Card,Online,Savings" with credit "Limit,Bill" yields [{menu:Card,
			// submenus:[Limit,Bill]}, {menu:Online, …}, {menu:Savings, …}].
			arr1.put(0, new JSONObject().put("menu", menuArray.get(0)).put("submenus", menuCreditArray));
			arr1.put(1, new JSONObject().put("menu", menuArray.get(1)).put("submenus", menuEArray));
			arr1.put(2, new JSONObject().put("menu", menuArray.get(2)).put("submenus", menuDepositArray));
			
			resultObj.put("U_BonusUrl", getStringNullable(dto.getU_BonusUrl()));
			resultObj.put("U_BankUrl", getStringNullable(dto.getU_BankUrl()));
			resultObj.put("U_eBillUrl", getStringNullable(dto.getU_eBillUrl()));
			resultObj.put("U_BranchUrl", getStringNullable(dto.getU_BranchUrl()));
			// The ATM column is published under the key U_ATMResult, not U_ATM.
			resultObj.put("U_ATMResult", getStringNullable(dto.getU_ATM()));
			resultObj.put("U_ChatMenu", arr1);
		} 
		return resultObj;
	}
	
	@Override
	public JSONArray getMaintainInfo(String tenantCode) {
		JSONArray resultArray = null;
		// Selects every column, but only the columns read in the loop below reach the model.
		String sqlcmd = "select * from TpCUSmMaintain where U_Tenant = ?";
		logger.debug("[getMaintainInfo] sqlcmd: {}", sqlcmd);
		if (!StringUtil.isEmpty(sqlcmd)) {
			resultArray = new JSONArray();
			JSONObject resultObj = null;
			Connection conn = null;
			PreparedStatement pstmt = null;
			ResultSet cmdResult = null;
			try{
				conn = ConnectionHome.getConnection(dataSourceId);
				pstmt = conn.prepareStatement(sqlcmd);
				// The tenant code is bound as a statement parameter rather than joined into the
				// SQL text.
				pstmt.setString(1, tenantCode);
				cmdResult = pstmt.executeQuery();	

				List<MaintainModel> result = new ArrayList<MaintainModel>();
				// All matching rows are collected, but only index 0 is turned into output. The
				// query has no ORDER BY, so when one tenant has several rows, the database's row
				// order decides which one is used.
				while(cmdResult.next()) {
					MaintainModel dto = new MaintainModel();
					dto.setfId(cmdResult.getString("FId"));
					dto.setU_ATM(cmdResult.getString("U_ATM"));
					dto.setU_BankUrl(cmdResult.getString("U_BankUrl"));
					dto.setU_BonusUrl(cmdResult.getString("U_BonusUrl"));
					dto.setU_BranchUrl(cmdResult.getString("U_BranchUrl"));
					dto.setU_eBillUrl(cmdResult.getString("U_eBillUrl"));
					dto.setU_FirstMenu(cmdResult.getString("U_FirstMenu"));
					dto.setU_MaintainType(cmdResult.getString("U_MaintainType"));
					dto.setU_SndMenuCredit(cmdResult.getString("U_SndMenuCredit"));
					dto.setU_SndMenuDeposit(cmdResult.getString("U_SndMenuDeposit"));
					dto.setU_SndMenuE(cmdResult.getString("U_SndMenuE"));
					dto.setU_SourceFrom(cmdResult.getString("U_SourceFrom"));
					dto.setU_Tenant(cmdResult.getString("U_Tenant"));
					result.add(dto);
				}

				logger.info("[getMaintainInfo] resultSize: {}", result.size());
				// No match yields Result false with ErrorMsg "nodata" instead of an empty array.
				if (result.size() == 0) {
					resultObj = new JSONObject();
					resultObj.put("Result", false);
					resultObj.put("ErrorMsg", "nodata");
					resultArray.put(resultObj);
				} else {
					resultObj = this.getSplitMaintainInfo(result,0);
					resultObj.put("Result", true);
					// JSONObject.NULL keeps ErrorMsg present as JSON null on success.
					resultObj.put("ErrorMsg", JSONObject.NULL);
					resultArray.put(resultObj);
				}
			} catch (Exception e) {
				logger.error("[getMaintainInfo] error: {}", e.toString());
				resultObj = new JSONObject();
				resultObj.put("Result", false);
				resultObj.put("ErrorMsg", e.toString());
				resultArray.put(resultObj);
			} finally {
				// Statement and connection are closed in nested blocks, so a failure while closing
				// the statement is logged and the connection is still closed.
				try {
					if (pstmt != null) {
						pstmt.close();
					}
				} catch (Exception e) {
					logger.error("[getMaintainInfo] PreparedStatement release error : {}", e.toString());
				} finally {
					if (conn != null) {
						try {
							conn.close();
							logger.debug("[getMaintainInfo] Connection release : " + new SimpleDateFormat("yyyy/MM/dd hh:mm:ss").format(new Date()));
						} catch (SQLException e) {
							logger.error("[getMaintainInfo] Connection release error : {}", e.toString());
						}
					}
				}
			}
		}
		return resultArray;
	}
}
