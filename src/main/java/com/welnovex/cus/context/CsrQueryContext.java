/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.welnovex.cus.context;

public class CsrQueryContext {
}
