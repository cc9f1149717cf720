/*
 * Declares a BaseApi contract whose single operation maps an ApiContext to a JsonResult.
 */
package com.welnovex.cus.csrquery.api;

import com.jeedsoft.quicksilver.base.api.BaseApi;
import com.jeedsoft.quicksilver.base.type.ApiContext;
import com.jeedsoft.quicksilver.base.type.JsonResult;

public interface CsrQueryApi extends BaseApi {
	JsonResult transactionForJson(ApiContext ac);
}
