package com.welnovex.cus.csrtemplate.service;

import com.welnovex.cus.csrtemplate.model.CsrTemplateModel;
import com.jeedsoft.quicksilver.base.service.EntityService;

/**
 * Service interface for CsrTemplate
 */
public interface CsrTemplateService extends EntityService<CsrTemplateModel> {
}
