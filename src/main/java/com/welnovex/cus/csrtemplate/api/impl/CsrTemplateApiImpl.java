/*
 * Binds the generic entity API base to CsrTemplate by passing it CsrTemplateHome's unit identifier
 * and the model class. No other members are declared.
 */
package com.welnovex.cus.csrtemplate.api.impl;

import com.welnovex.cus.csrtemplate.CsrTemplateHome;
import com.welnovex.cus.csrtemplate.api.CsrTemplateApi;
import com.welnovex.cus.csrtemplate.model.CsrTemplateModel;
import com.jeedsoft.quicksilver.base.api.impl.EntityApiImpl;

/**
 * Api implements for CsrTemplate
 */
public class CsrTemplateApiImpl extends EntityApiImpl<CsrTemplateModel>
    implements CsrTemplateApi {
    public CsrTemplateApiImpl() {
        super(CsrTemplateHome.UNIT_ID, CsrTemplateModel.class);
    }
}
