package com.jeedsoft.quicksilver.integration.annotation;

/**
 * Stand-in for the platform's request body formats; the project uses JSON only.
 */
public enum ApiRequestFormat {
	JSON
}
