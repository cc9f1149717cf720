package com.jeedsoft.quicksilver.integration.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the platform's api annotation: the host serves each method that carries it at
 * its path.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Api {
	String path();

	ApiRequestFormat requestFormat() default ApiRequestFormat.JSON;

	ApiAttribute[] input();

	ApiAttribute output() default @ApiAttribute(name = "result", type = "object");

	boolean isFullPowers() default false;

	boolean isTokenRequired();
}
