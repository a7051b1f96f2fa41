/*
 * Base class for integration tests run against the Spring test context; the database is recreated
 * empty before each test. Helpers build notifications from XML messages, feed them to the
 * notification processor, and read tables back as text rows. Subclasses call step to create flows
 * and steps, then compare the stored result as strings through rows or referential.
 */
package com.sellefen.norvolor;

import com.sellefen.norvolor.service.admin.DatabaseManager;
import com.sellefen.norvolor.service.dataloader.Dataloader;
import com.sellefen.norvolor.service.notification.Notification;
import com.sellefen.norvolor.service.notification.NotificationProcessor;
import com.sellefen.norvolor.service.notification.NotificationReader;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.sql.DataSource;
import javax.xml.transform.stream.StreamSource;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Tests through the program's context, on an empty test database.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:test-context.xml")
public abstract class NorvoLorTestCase {

	protected static final String REFERENTIAL = "src/test/resources/referential.xml";

	/**
	 * Milliseconds in one day, 86,400,000, so that now - 40 * DAY is forty days before now.
	 */
	protected static final long DAY = 24L * 60 * 60 * 1000;

	@Resource
	protected DatabaseManager databaseManager;

	@Resource
	protected Dataloader dataloader;

	@Resource
	protected NotificationProcessor notificationProcessor;

	@Resource
	private DataSource dataSource;

	@Before
	public void emptyDatabase() {
		databaseManager.recreateDatabase();
	}

	/** The rows of a query, each as its columns joined by | */
	protected List<String> rows(String sql) {
		// Each row becomes its column values joined by |, with SQL null written as null; for
		// example, a row (2, 'f2', NULL) gives 2|f2|null.
		return new JdbcTemplate(dataSource).query(sql, (result, row) -> {
			StringBuilder columns = new StringBuilder(String.valueOf(result.getObject(1)));
			for (int i = 2; i <= result.getMetaData().getColumnCount(); i++) {
				columns.append('|').append(result.getObject(i));
			}
			return columns.toString();
		});
	}

	/** Every row of the flow referential */
	protected List<String> referential() {
		// The four tables are read in a fixed order, each sorted by its keys, so two loads of the
		// same data give equal lists.
		List<String> rows = rows("select * from FlowRef order by id");
		rows.addAll(rows("select id, name, interfaceName, serviceName, flowStartStep, flowEndStep, successMessage,"
				+ " defaultErrorMessage, flowref_id from FlowStepRef order by id"));
		rows.addAll(rows("select id, errorCode, message, flowstepref_id from FlowStepErrorRef order by id"));
		rows.addAll(rows("select * from FlowStepRef_parameters order by FlowStepRef_id, position"));
		return rows;
	}

	/** A notification read from its message, of a step of the given service */
	protected static Notification notification(String flow, int type, String step, String service, int status,
			long date, String... params) throws Exception {
		// Interface and endpoint names are derived from the service, so service Order gives
		// OrderItf and OrderEndpoint. Values go unescaped into single-quoted attributes, so they
		// must not contain quotes.
		StringBuilder message = new StringBuilder("<notification><NotifyContent processPath='" + flow
				+ "' processType='" + type + "' status='" + status + "' interface='" + service + "Itf' service='"
				+ service + "' endpoint='" + service + "Endpoint' meuuid='" + step + "' notifDate='" + date + "'/>");
		for (String param : params) {
			message.append("<param>").append(param).append("</param>");
		}
		return new NotificationReader().read(new StreamSource(new StringReader(message + "</notification>")));
	}

	/** A step started at the given date and, when it has an end status, ended a minute later */
	protected void step(String flow, int type, String step, String service, int status, long start,
			String... params) throws Exception {
		// The start notification carries the parameters. The end notification is dated start +
		// 60000 ms, carries none, and is processed in the same batch right after the start.
		Notification started = notification(flow, type, step, service, -1, start, params);
		if (status == -1) {
			notificationProcessor.process(Arrays.asList(started));
		} else {
			notificationProcessor.process(Arrays.asList(started, notification(flow, type, step, service, status,
					start + 60000)));
		}
	}
}
