package com.sellefen.webcommons.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Trace the method (print log traces when it start, and when returns).
 * @see MethodDuration
 * @see CheckAllArgumentsNotNull
 * @see CheckArgumentsNotNull
 * @see NotNullParam
 */
@Retention(RetentionPolicy.RUNTIME)  
@Target({ElementType.METHOD})  
public @interface BasicMethodTrace {}
