/*
 * Binds the generic entity DAO base to CsrTemplate by passing it CsrTemplateHome's unit identifier
 * and the model class. No other members are declared.
 */
package com.welnovex.cus.csrtemplate.dao.impl;

import com.welnovex.cus.csrtemplate.CsrTemplateHome;
import com.welnovex.cus.csrtemplate.dao.CsrTemplateDao;
import com.welnovex.cus.csrtemplate.model.CsrTemplateModel;
import com.jeedsoft.quicksilver.base.dao.impl.EntityDaoImpl;

/**
 * Data access object implements for CsrTemplate
 */
public class CsrTemplateDaoImpl extends EntityDaoImpl<CsrTemplateModel>
    implements CsrTemplateDao {
    public CsrTemplateDaoImpl() {
        super(CsrTemplateHome.UNIT_ID, CsrTemplateModel.class);
    }
}
