/*
 * Declares the single test action that the query module exposes to the action layer.
 */
package com.welnovex.cus.csrquery.action;

import com.jeedsoft.quicksilver.base.action.BaseAction;
import com.jeedsoft.quicksilver.base.type.ActionContext;
import com.jeedsoft.quicksilver.base.type.DataResult;

public interface CsrQueryAction extends BaseAction {
    DataResult test(ActionContext ac);
}
