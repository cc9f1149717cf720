/*
 * Declares the log action interface and adds nothing to EntityAction.
 */
package com.welnovex.cus.csrlog.action;

import com.welnovex.cus.csrlog.model.CsrLogModel;
import com.jeedsoft.quicksilver.base.action.EntityAction;

public interface CsrLogAction extends EntityAction<CsrLogModel> {
}
