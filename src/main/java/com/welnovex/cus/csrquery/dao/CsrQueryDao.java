package com.welnovex.cus.csrquery.dao;

import com.jeedsoft.quicksilver.base.dao.BaseDao;

import org.json.JSONObject;

/**
 * Lookups keyed by template name; each can return null after a database error.
 */
public interface CsrQueryDao extends BaseDao
{
	/**
	 * get API,模板设置
	 * 
	 * @return json对象
	 */
	public JSONObject getAPIM(String TransactionName);
	
	/**
	 * get 方法
	 * @return json对象,U_IsSimulate
	 */
	public JSONObject getAPIMSimulate(String TransactionName);
	
	/**
	 * get 方法
	 * @return json对象
	 */
	public JSONObject getCsrInfos(String TransactionName);
}
