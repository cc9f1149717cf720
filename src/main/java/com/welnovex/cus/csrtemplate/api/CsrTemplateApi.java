package com.welnovex.cus.csrtemplate.api;

import com.welnovex.cus.csrtemplate.model.CsrTemplateModel;
import com.jeedsoft.quicksilver.base.api.EntityApi;

/**
 * Api for CsrTemplate
 */
public interface CsrTemplateApi extends EntityApi<CsrTemplateModel> {
}
