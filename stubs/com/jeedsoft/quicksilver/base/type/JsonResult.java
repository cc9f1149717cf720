package com.jeedsoft.quicksilver.base.type;

import org.json.JSONObject;

/**
 * Stand-in for the platform's api result: the values put into it, written out as JSON.
 */
public class JsonResult extends JSONObject {
}
