package com.jeedsoft.common.basic.util;

import org.json.JSONObject;

/**
 * Stand-in for the platform's JSON helpers: reads that fall back to a default instead of
 * throwing.
 */
public class JsonUtil {
	public static String getString(JSONObject obj, String key) {
		return getString(obj, key, null);
	}

	/**
	 * A missing or null value gives the default; a value that is not a string gives its JSON text.
	 */
	public static String getString(JSONObject obj, String key, String def) {
		Object value = obj.opt(key);
		if (value == null || JSONObject.NULL.equals(value)) {
			return def;
		}
		return value.toString();
	}

	/**
	 * A number sent as text counts; anything else gives the default.
	 */
	public static int getInt(JSONObject obj, String key, int def) {
		return obj.optInt(key, def);
	}

	public static JSONObject getJsonObject(JSONObject obj, String key) {
		return getJsonObject(obj, key, null);
	}

	public static JSONObject getJsonObject(JSONObject obj, String key, JSONObject def) {
		JSONObject value = obj.optJSONObject(key);
		return value == null ? def : value;
	}
}
