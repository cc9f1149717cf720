package com.jeedsoft.quicksilver.integration.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the platform's description of one api input or output value.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiAttribute {
	String name();

	String type();

	boolean required() default false;
}
