/*
 * Checks that the aspect on annotated methods logs calls, times them and refuses null arguments
 * before the method body runs. The bean comes from the test context and is called through the
 * Annotated interface, so each call passes through the aspect. A writer appender collects the
 * aspect's log lines, and the log is checked line by line. Null checks must throw
 * IllegalArgumentException with the index of the argument in the message.
 */
package com.sellefen.webcommons.aop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sellefen.webcommons.aop.annotation.BasicMethodTrace;
import com.sellefen.webcommons.aop.annotation.CheckAllArgumentsNotNull;
import com.sellefen.webcommons.aop.annotation.CheckArgumentsNotNull;
import com.sellefen.webcommons.aop.annotation.MethodDuration;
import com.sellefen.webcommons.aop.annotation.NotNullParam;

import java.io.StringWriter;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:test-context.xml")
public class MethodAnnotationAspectTest {

	/**
	 * The bean is injected and called through this interface, and its name shows in the logged
	 * method signature.
	 */
	public interface Annotated {
		String trace(String a);

		int duration(String a);

		int verbose(String a);

		int checkAll(String a, String b);

		int check(String a, String b);
	}

	/** A bean of the test context; a method that runs with a null argument fails on it */
	public static class AnnotatedImpl implements Annotated {
		@BasicMethodTrace
		public String trace(String a) {
			return a;
		}

		@MethodDuration
		public int duration(String a) {
			return a.length();
		}

		@MethodDuration(verboseMode = true)
		public int verbose(String a) {
			return a.length();
		}

		@CheckAllArgumentsNotNull
		public int checkAll(String a, String b) {
			return a.length() + b.length();
		}

		@CheckArgumentsNotNull
		public int check(String a, @NotNullParam String b) {
			return b.length();
		}
	}

	@Resource
	private Annotated annotated;

	@Test
	public void tracesAndTimesAnnotatedMethods() {
		StringWriter log = new StringWriter();
		// With SimpleLayout each line reads "LEVEL - message", which the patterns below rely on.
		Logger.getLogger(MethodAnnotationAspect.class).addAppender(new WriterAppender(new SimpleLayout(), log));
		annotated.trace("a");
		annotated.duration("ab");
		annotated.verbose("abc");
		// \R splits on any line break, whatever the platform separator is.
		String[] lines = log.toString().split("\\R");
		// Two lines per call: one at the start and one at the return.
		assertEquals(6, lines.length);
		assertTrue(lines[0], lines[0].matches("INFO - start .*Annotated\\.trace\\(\\.\\.\\)"));
		assertTrue(lines[1], lines[1].matches("INFO - return .*Annotated\\.trace\\(\\.\\.\\)"));
		assertTrue(lines[2], lines[2].matches("INFO - start .*Annotated\\.duration\\(\\.\\.\\)"));
		// @MethodDuration adds the elapsed milliseconds to the return line.
		assertTrue(lines[3], lines[3].matches("INFO - return .*Annotated\\.duration\\(\\.\\.\\) after \\d+ ms"));
		// In verbose mode the start line also lists the arguments, and the return line adds the
		// result, here 3 as the length of "abc".
		assertTrue(lines[4], lines[4].matches("INFO - start .*Annotated\\.verbose\\(\\.\\.\\) with \\[abc\\]"));
		assertTrue(lines[5], lines[5].matches("INFO - return .*Annotated\\.verbose\\(\\.\\.\\) after \\d+ ms with 3"));
	}

	@Test
	public void refusesNullArgumentsBeforeTheMethodRuns() {
		// The unmarked null is not checked, and the method returns the length of "b", which is 1.
		assertEquals(1, annotated.check(null, "b"));
		// Arguments are counted from 0, so b is argument 1.
		assertRefused(() -> annotated.check("a", null), "Argument 1 of ");
		assertRefused(() -> annotated.checkAll(null, "b"), "Argument 0 of ");
		assertRefused(() -> annotated.checkAll("a", null), "Argument 1 of ");
	}

	/**
	 * Only IllegalArgumentException counts; the method body would throw NullPointerException, so
	 * this shows the aspect refused the call first.
	 */
	private static void assertRefused(Runnable call, String message) {
		try {
			call.run();
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith(message) && e.getMessage().endsWith(" is null"));
		}
	}
}
