package com.welnovex.cus.csrtemplate.dao;

import com.welnovex.cus.csrtemplate.model.CsrTemplateModel;
import com.jeedsoft.quicksilver.base.dao.EntityDao;

/**
 * Data access object for CsrTemplate
 */
public interface CsrTemplateDao extends EntityDao<CsrTemplateModel> {
}
