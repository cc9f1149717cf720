package com.jeedsoft.common.basic.util;

/**
 * Stand-in for the platform's string helpers.
 */
public class StringUtil {
	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}
}
