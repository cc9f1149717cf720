/*
 * Carries CsrTemplate entity data. Each constructor hands a Record, a JDBC ResultSet or a JSON
 * object straight to the matching EntityModel base constructor.
 */
package com.welnovex.cus.csrtemplate.model;

import com.jeedsoft.common.advanced.db.dataset.Record;
import com.jeedsoft.quicksilver.base.model.EntityModel;

import java.sql.ResultSet;

import org.json.JSONObject;

/**
 * Model for CsrTemplate
 */
public class CsrTemplateModel extends EntityModel {
    private static final long serialVersionUID = 1L;

    public CsrTemplateModel() {
    }
    public CsrTemplateModel(Record rs) {
        super(rs);
    }
    public CsrTemplateModel(ResultSet rs) {
        super(rs);
    }
    public CsrTemplateModel(JSONObject json) {
        super(json);
    }
}
