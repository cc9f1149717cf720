/*
 * Declares the connect service interface and adds nothing to the generic EntityService.
 */
package com.welnovex.cus.csrconnect.service;

import com.welnovex.cus.csrconnect.model.CsrConnectModel;
import com.jeedsoft.quicksilver.base.service.EntityService;

public interface CsrConnectService extends EntityService<CsrConnectModel> {
}
