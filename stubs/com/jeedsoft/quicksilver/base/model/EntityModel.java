package com.jeedsoft.quicksilver.base.model;

import com.jeedsoft.common.advanced.db.dataset.Record;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the platform's entity model: a serializable map of field names to values,
 * filled from a record, the current row of a result set, or a JSON object.
 */
public class EntityModel implements Serializable {
	private static final long serialVersionUID = 1L;

	private final Map<String, Object> values = new LinkedHashMap<>();

	public EntityModel() {
	}

	public EntityModel(Record record) {
		values.putAll(record);
	}

	public EntityModel(ResultSet rs) {
		try {
			ResultSetMetaData meta = rs.getMetaData();
			for (int i = 1; i <= meta.getColumnCount(); i++) {
				put(meta.getColumnLabel(i), rs.getObject(i));
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public EntityModel(JSONObject json) {
		values.putAll(json.toMap());
	}

	public void put(String name, Object value) {
		values.put(name, value);
	}
}
