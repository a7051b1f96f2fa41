/*
 * Applies Spring AOP advice keyed on method annotations. Tracing logs entry and return. The
 * duration advice also times the call and can log its arguments and result. Two before-advices
 * reject null arguments with IllegalArgumentException before the method body runs. Both null
 * checks share checkNotNull, which names the argument by its zero-based position.
 */
package com.sellefen.webcommons.aop;

import com.sellefen.webcommons.aop.annotation.MethodDuration;
import com.sellefen.webcommons.aop.annotation.NotNullParam;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.apache.log4j.Logger;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.aop.support.AopUtils;
import org.springframework.stereotype.Component;

/**
 * Does what the annotations of com.sellefen.webcommons.aop.annotation say to the methods of the
 * beans that carry them.
 */
@Aspect
@Component
public class MethodAnnotationAspect {

	private static final Logger LOGGER = Logger.getLogger(MethodAnnotationAspect.class);

	/**
	 * If the method throws, the exception propagates out of proceed and no return line is logged.
	 */
	@Around("@annotation(com.sellefen.webcommons.aop.annotation.BasicMethodTrace)")
	public Object trace(ProceedingJoinPoint joinPoint) throws Throwable {
		String method = joinPoint.getSignature().toShortString();
		LOGGER.info("start " + method);
		Object result = joinPoint.proceed();
		LOGGER.info("return " + method);
		return result;
	}

	/**
	 * Binds the MethodDuration annotation instance to the parameter so its verboseMode can be
	 * read. The time is wall-clock milliseconds, so a call taking 250 ms logs "after 250 ms".
	 */
	@Around("@annotation(duration)")
	public Object duration(ProceedingJoinPoint joinPoint, MethodDuration duration) throws Throwable {
		String method = joinPoint.getSignature().toShortString();
		boolean verbose = duration.verboseMode();
		LOGGER.info("start " + method + (verbose ? " with " + Arrays.toString(joinPoint.getArgs()) : ""));
		long start = System.currentTimeMillis();
		Object result = joinPoint.proceed();
		LOGGER.info("return " + method + " after " + (System.currentTimeMillis() - start) + " ms"
				+ (verbose ? " with " + result : ""));
		return result;
	}

	/**
	 * Rejects a null at any position; for example, a call with ("a", null) fails with "Argument 1
	 * of ... is null".
	 */
	@Before("@annotation(com.sellefen.webcommons.aop.annotation.CheckAllArgumentsNotNull)")
	public void checkAllArgumentsNotNull(JoinPoint joinPoint) {
		Object[] args = joinPoint.getArgs();
		for (int i = 0; i < args.length; i++) {
			checkNotNull(joinPoint, args, i);
		}
	}

	/**
	 * Checks the arguments marked NotNullParam in the method of the target class.
	 */
	@Before("@annotation(com.sellefen.webcommons.aop.annotation.CheckArgumentsNotNull)")
	public void checkArgumentsNotNull(JoinPoint joinPoint) {
		// The signature may carry the interface method, so the most specific method on the target
		// class is resolved to read the NotNullParam annotations on the implementation's
		// parameters.
		Method method = AopUtils.getMostSpecificMethod(((MethodSignature) joinPoint.getSignature()).getMethod(),
				joinPoint.getTarget().getClass());
		Annotation[][] annotations = method.getParameterAnnotations();
		Object[] args = joinPoint.getArgs();
		for (int i = 0; i < args.length; i++) {
			for (Annotation annotation : annotations[i]) {
				if (annotation instanceof NotNullParam) {
					checkNotNull(joinPoint, args, i);
				}
			}
		}
	}

	private static void checkNotNull(JoinPoint joinPoint, Object[] args, int position) {
		if (args[position] == null) {
			throw new IllegalArgumentException("Argument " + position + " of "
					+ joinPoint.getSignature().toShortString() + " is null");
		}
	}
}
