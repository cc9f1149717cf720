/*
 * Declares the connect API interface and adds nothing to the generic EntityApi.
 */
package com.welnovex.cus.csrconnect.api;

import com.welnovex.cus.csrconnect.model.CsrConnectModel;
import com.jeedsoft.quicksilver.base.api.EntityApi;

public interface CsrConnectApi extends EntityApi<CsrConnectModel> {
}
