/*
 * Calls the DatabaseAdmin and FlowManager web services through JAX-WS client ports built from each
 * service's WSDL. The first test removes old flows, recreates the database and initialises it
 * again, and checks the tables after each call. The second test points the admin bean at a missing
 * dataset and expects the SOAP fault to carry the stack of the failure. The bean's field is
 * restored afterwards so the change does not leak into other tests.
 */
package com.sellefen.norvolor.ws;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sellefen.norvolor.NorvoLorTestCase;
import com.sellefen.norvolor.ws.administration.DatabaseAdmin;
import com.sellefen.norvolor.ws.administration.DatabaseAdminImpl;
import com.sellefen.norvolor.ws.flow.FlowManager;

import java.net.URL;
import java.util.Arrays;
import java.util.Collections;

import javax.annotation.Resource;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Calls the published web services over SOAP.
 */
public class WebServicesTest extends NorvoLorTestCase {

	/**
	 * Prefix of every service address; the service name and ?wsdl are appended to it.
	 */
	@Value("${norvolor.ws.baseAddress}")
	private String baseAddress;

	@Resource
	private DatabaseAdminImpl databaseAdminService;

	/** A client of the service, whose interface lies in com.sellefen.norvolor.ws.{part} */
	private <T> T port(Class<T> type, String part, String service) throws Exception {
		QName name = new QName("http://" + part + ".ws.norvolor.sellefen.com/", service);
		return Service.create(new URL(baseAddress + service + "?wsdl"), name).getPort(type);
	}

	@Test
	public void administersTheDatabaseAndItsFlows() throws Exception {
		DatabaseAdmin admin = port(DatabaseAdmin.class, "administration", "DatabaseAdmin");
		FlowManager flows = port(FlowManager.class, "flow", "FlowManager");
		dataloader.loadDataSet(REFERENTIAL);
		// Flow old started 40 days ago and flow new 10 days ago, so a 30-day limit lies between
		// them.
		step("old", 1, "o1", "Order", 0, System.currentTimeMillis() - 40 * DAY);
		step("new", 1, "n1", "Order", 0, System.currentTimeMillis() - 10 * DAY);

		flows.removeOldFlow(30);
		assertEquals(Arrays.asList("new"), rows("select idpetals from Flow"));

		// Recreating empties both the flows and the referential.
		admin.recreateDatabase();
		assertEquals(Collections.emptyList(), rows("select idpetals from Flow"));
		assertEquals(Collections.emptyList(), referential());

		// Initialising loads the referential again: one flow type 1, two step references and five
		// rows counted by referential().
		admin.initDatabase();
		assertArrayEquals(new int[] { 1 }, flows.getAllFlowReferentialType());
		assertEquals(Arrays.asList("Receive order", "Ship order"), rows("select name from FlowStepRef order by id"));
		assertEquals(5, referential().size());
	}

	@Test
	public void answersAFailureWithItsStack() throws Exception {
		// The current path is saved so the finally block can put it back.
		Object dataset = ReflectionTestUtils.getField(databaseAdminService, "datasetPath");
		ReflectionTestUtils.setField(databaseAdminService, "datasetPath", "missing.xml");
		try {
			port(DatabaseAdmin.class, "administration", "DatabaseAdmin").initDatabase();
			fail();
		} catch (NorvoLorFault fault) {
			// The fault stack is also the assertion message, so a failing check shows what the
			// server reported.
			assertTrue(fault.getFaultInfo().getFaultStack(),
					fault.getFaultInfo().getFaultStack().contains("Can't read the dataset file missing.xml"));
		} finally {
			ReflectionTestUtils.setField(databaseAdminService, "datasetPath", dataset);
		}
	}
}
