package com.welnovex.cus.csrtemplate.action;

import com.welnovex.cus.csrtemplate.model.CsrTemplateModel;
import com.jeedsoft.quicksilver.base.action.EntityAction;

/**
 * Action for CsrTemplate
 */
public interface CsrTemplateAction extends EntityAction<CsrTemplateModel> {
}
