/*
 * Declares a service call that takes a context, a request JSON object and a test flag, and returns
 * the transaction result as JSON.
 */
package com.welnovex.cus.csrquery.service;

import com.jeedsoft.quicksilver.base.service.BaseService;
import com.jeedsoft.quicksilver.base.type.ServiceContext;

import org.json.JSONObject;

public interface CsrQueryService extends BaseService{



	/**
	 * 執行交易結果回應
	 */
	JSONObject getTransactionResult(ServiceContext ctx,JSONObject json, boolean boolTest);

}
