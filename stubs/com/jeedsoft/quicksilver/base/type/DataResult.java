package com.jeedsoft.quicksilver.base.type;

import org.json.JSONObject;

/**
 * Stand-in for the platform's action result: the values put into it, written out as JSON.
 */
public class DataResult extends JSONObject {
}
