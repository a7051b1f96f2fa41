package com.sellefen.webcommons.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Checks if all the method arguments are not null.
 * @see BasicMethodTrace
 * @see CheckArgumentsNotNull
 * @see NotNullParam
 */
@Retention(RetentionPolicy.RUNTIME)  
@Target({ElementType.METHOD})  
public @interface CheckAllArgumentsNotNull {}
