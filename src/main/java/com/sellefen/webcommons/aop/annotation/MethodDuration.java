package com.sellefen.webcommons.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Traces the method, and also prints the method duration.
 * @see BasicMethodTrace
 * @see CheckAllArgumentsNotNull
 * @see CheckArgumentsNotNull
 * @see NotNullParam
 */
@Retention(RetentionPolicy.RUNTIME)  
@Target({ElementType.METHOD})  
public @interface MethodDuration {
	
	// Off unless set, so a bare @MethodDuration leaves verbose mode disabled.
	boolean verboseMode() default false;
}
