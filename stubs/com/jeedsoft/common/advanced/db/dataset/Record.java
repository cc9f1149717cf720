package com.jeedsoft.common.advanced.db.dataset;

import java.util.LinkedHashMap;

/**
 * Stand-in for the platform's data set row: its column names mapped to their values.
 */
public class Record extends LinkedHashMap<String, Object> {
	private static final long serialVersionUID = 1L;
}
