/*
 * Declares the action interface for the connect model and adds nothing to the generic
 * EntityAction.
 */
package com.welnovex.cus.csrconnect.action;

import com.welnovex.cus.csrconnect.model.CsrConnectModel;
import com.jeedsoft.quicksilver.base.action.EntityAction;

public interface CsrConnectAction extends EntityAction<CsrConnectModel> {
}
