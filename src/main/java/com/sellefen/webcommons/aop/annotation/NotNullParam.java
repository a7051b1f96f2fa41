package com.sellefen.webcommons.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Checks if the argument is not null.
 * @see BasicMethodTrace
 * @see CheckAllArgumentsNotNull
 * @see CheckArgumentsNotNull
 */
@Retention(RetentionPolicy.RUNTIME)  
@Target({ElementType.PARAMETER})  
public @interface NotNullParam {}
