/*
 * Binds the generic entity action base to CsrTemplate by passing it CsrTemplateHome's unit
 * identifier and the model class. The class declares nothing beyond this constructor.
 */
package com.welnovex.cus.csrtemplate.action.impl;

import com.welnovex.cus.csrtemplate.CsrTemplateHome;
import com.welnovex.cus.csrtemplate.action.CsrTemplateAction;
import com.welnovex.cus.csrtemplate.model.CsrTemplateModel;
import com.jeedsoft.quicksilver.base.action.impl.EntityActionImpl;

/**
 * Action implements for CsrTemplate
 */
public class CsrTemplateActionImpl extends EntityActionImpl<CsrTemplateModel>
    implements CsrTemplateAction {
    public CsrTemplateActionImpl() {
        super(CsrTemplateHome.UNIT_ID, CsrTemplateModel.class);
    }
}
