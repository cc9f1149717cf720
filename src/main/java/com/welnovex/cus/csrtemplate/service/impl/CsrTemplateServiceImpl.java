/*
 * Binds the generic entity service base to CsrTemplate by passing it CsrTemplateHome's unit
 * identifier and the model class. No other members are declared.
 */
package com.welnovex.cus.csrtemplate.service.impl;

import com.welnovex.cus.csrtemplate.CsrTemplateHome;
import com.welnovex.cus.csrtemplate.model.CsrTemplateModel;
import com.welnovex.cus.csrtemplate.service.CsrTemplateService;
import com.jeedsoft.quicksilver.base.service.impl.EntityServiceImpl;

/**
 * Service implement for CsrTemplate
 */
public class CsrTemplateServiceImpl extends EntityServiceImpl<CsrTemplateModel>
    implements CsrTemplateService {
    public CsrTemplateServiceImpl() {
        super(CsrTemplateHome.UNIT_ID, CsrTemplateModel.class);
    }
}
