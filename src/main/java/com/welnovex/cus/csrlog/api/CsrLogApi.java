/*
 * Declares the log API interface and adds nothing to EntityApi.
 */
package com.welnovex.cus.csrlog.api;

import com.welnovex.cus.csrlog.model.CsrLogModel;
import com.jeedsoft.quicksilver.base.api.EntityApi;

public interface CsrLogApi extends EntityApi<CsrLogModel> {
}
