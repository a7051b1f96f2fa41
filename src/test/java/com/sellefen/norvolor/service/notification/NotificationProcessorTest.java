/*
 * Checks how notifications are read from XML and then stored as flow steps. A NotificationReader
 * must give the same values from a stream source and a DOM source, and must refuse a document that
 * is not well formed. The processor joins the start and end notifications of a step into one
 * FlowStep row, whichever comes first and whether or not they share a batch. A failing batch must
 * leave the database as it was. Two queries dump the stored steps and their parameters as rows.
 */
package com.sellefen.norvolor.service.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sellefen.norvolor.NorvoLorTestCase;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;
import org.xml.sax.InputSource;

public class NotificationProcessorTest extends NorvoLorTestCase {

	/**
	 * One row per step, with the id and type of its flow, ordered by step id; an end date not yet
	 * set shows as null.
	 */
	private static final String STEPS = "select f.idpetals, f.type, s.meUUID, s.status, s.startDate, s.endDate"
			+ " from FlowStep s join Flow f on s.flow_id = f.id order by s.meUUID";

	/**
	 * Ordered by position, so the checks also cover the order in which the parameters are kept.
	 */
	private static final String PARAMETERS = "select s.meUUID, p.parameter from FlowStep s"
			+ " join FlowStep_parameters p on p.FlowStep_id = s.id order by s.meUUID, p.position";

	@Test
	public void readsDomAndStreamMessagesAlike() throws Exception {
		// processPath comes back as the process id, and notifDate as a Date of 1500 ms; each param
		// element becomes one parameter.
		String message = "<n:notif xmlns:n='urn:n'><n:NotifyContent processPath='p' processType='4' status='0'"
				+ " interface='I' service='S' endpoint='E' meuuid='m' notifDate='1500'/>"
				+ "<n:param>a</n:param><n:param>b</n:param></n:notif>";
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// The DOM must keep the urn:n namespace, as the stream form does, so that both sources
		// carry the same names.
		factory.setNamespaceAware(true);
		NotificationReader reader = new NotificationReader();
		// The stream source and the DOM source must each give all nine values the same way.
		for (Notification read : Arrays.asList(reader.read(new StreamSource(new StringReader(message))),
				reader.read(new DOMSource(factory.newDocumentBuilder().parse(new InputSource(new StringReader(message))))))) {
			assertEquals(Arrays.asList("p", 4, 0, "I", "S", "E", "m", 1500L, Arrays.asList("a", "b")),
					Arrays.asList(read.getProcessId(), read.getProcessType(), read.getStatus(), read.getInterfaceName(),
							read.getServiceName(), read.getEndpointName(), read.getMeUUID(),
							read.getNotifDate().getTime(), read.getParams()));
		}
	}

	@Test(expected = NotificationProcessingException.class)
	public void refusesAMessageThatIsNotWellFormed() {
		// NotifyContent is left unclosed, so parsing must fail with
		// NotificationProcessingException.
		new NotificationReader().read(new StreamSource(new StringReader("<notif><NotifyContent></notif>")));
	}

	@Test
	public void joinsTheStartAndTheEndOfAStepInAnyOrder() throws Exception {
		// The end comes before the start in one batch, yet one row results with start 1000, end
		// 2000 and status 0 taken from the end.
		notificationProcessor.process(Arrays.asList(notification("f1", 1, "s1", "Order", 0, 2000, "end"),
				notification("f1", 1, "s1", "Order", -1, 1000, "start")));
		// Here the end and the start of s2 come in separate batches, end first, and the status 3
		// from the end is kept.
		notificationProcessor.process(Arrays.asList(notification("f2", 2, "s2", "Pay", 3, 4000, "end")));
		notificationProcessor.process(Arrays.asList(notification("f2", 2, "s2", "Pay", -1, 3000, "start")));

		assertEquals(Arrays.asList("f1|1|s1|0|1000|2000", "f2|2|s2|3|3000|4000"), rows(STEPS));
		// The parameters of the start come before those of the end, even when the end was
		// processed first.
		assertEquals(Arrays.asList("s1|start", "s1|end", "s2|start", "s2|end"), rows(PARAMETERS));
	}

	@Test
	public void skipsInvalidNotificationsAndStoresNothingOfAFailedBatch() throws Exception {
		// A notification with its date set to null.
		Notification undated = notification("f0", 1, "s0", "Order", -1, 1000);
		undated.setNotifDate(null);
		// s1 is already stored as started, so the end in the batch below would close it.
		step("f1", 1, "s1", "Order", -1, 1000, "start");
		try {
			notificationProcessor.process(Arrays.asList(undated, notification("f1", 1, "s1", "Order", 0, 2000, "end"),
					notification("f2", 1, "s2", "Order", -2, 2000)));
			fail();
		} catch (NotificationProcessingException expected) {
			// After a failure, an empty batch must still go through without an exception.
			notificationProcessor.process(Collections.<Notification>emptyList());
		}
		// s1 is still open and nothing of f2 was stored, so nothing of the failed batch was kept.
		assertEquals(Arrays.asList("f1|1|s1|-1|1000|null"), rows(STEPS));
		assertEquals(Arrays.asList("s1|start"), rows(PARAMETERS));
	}
}
