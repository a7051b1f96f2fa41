/*
 * Checks FlowStepManager against steps loaded into the test database. The test loads a referential
 * and three steps of flow f, then queries them by status, by interface and service, and for
 * parameters the referential does not declare. It then ends one step, and adds and removes
 * another. Each check reads the database state left by the calls before it, so the order of the
 * steps matters.
 */
package com.sellefen.norvolor.service.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sellefen.norvolor.NorvoLorTestCase;
import com.sellefen.norvolor.persistence.model.flow.FlowStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

public class FlowStepManagerTest extends NorvoLorTestCase {

	@Resource
	private FlowStepManager flowStepManager;

	@Resource
	private FlowManager flowManager;

	/**
	 * A flow of type 1 whose referential declares two parameters of the Order step and none of the
	 * Ship one, with two running steps and one ended step that its referential does not know.
	 */
	@Test
	public void managesTheStepsOfAFlow() throws Exception {
		dataloader.loadDataSet(REFERENTIAL);
		step("f", 1, "s1", "Order", -1, 1000, "number", "customer", "extra");
		step("f", 1, "s2", "Ship", -1, 2000, "p");
		step("f", 1, "s3", "Pay", 0, 3000, "q");

		// s1 and s2 were stored with status -1 and s3 with 0, so only the first two count as
		// running.
		assertEquals(Arrays.asList("s1", "s2"), ids(flowStepManager.loadRunningSteps("f")));
		assertEquals(Arrays.asList("s3"), ids(flowStepManager.loadSteps("f", 0)));
		// Only s1 is a step of service Order, and the interface name OrderItf must also match.
		assertEquals(Arrays.asList("s1"), ids(flowStepManager.loadFlowSteps("OrderItf", "Order", "f")));
		// The referential declares number and customer for Order, so only extra is left over.
		assertEquals(Arrays.asList("extra"), flowStepManager.loadUnknownParameters("f", "s1"));
		assertEquals(Arrays.asList("p"), flowStepManager.loadUnknownParameters("f", "s2"));
		// Pay is absent from the referential, so every parameter of s3 is unknown.
		assertEquals(Arrays.asList("q"), flowStepManager.loadUnknownParameters("f", "s3"));
		try {
			// There is no flow g, so the call must throw FlowException rather than return an empty
			// list.
			flowStepManager.loadUnknownParameters("g", "s1");
			fail();
		} catch (FlowException expected) {
		}

		FlowStep step = flowStepManager.loadFlowStep("s2");
		step.setStatus(1);
		step.setEndDate(2500L);
		flowStepManager.updateStep(step);
		// The start date 2000 must survive the update, which changes only the status and the end
		// date.
		assertEquals(Arrays.asList("s2|1|2000|2500"), rows("select meUUID, status, startDate, endDate from FlowStep"
				+ " where status = 1"));

		FlowStep added = new FlowStep();
		added.setMeUUID("s4");
		added.setInterfaceName("ShipItf");
		added.setServiceName("Ship");
		added.setEndpointName("ShipEndpoint");
		added.setOperationName("send");
		added.setStatus(-1);
		// addStep needs the Flow entity, so the flow is loaded first.
		flowStepManager.addStep(flowManager.load("f"), added);
		// A step is found by the flow id together with its interface, service, endpoint and
		// operation names.
		assertEquals("s4", flowStepManager.loadFlowStep("f", "ShipItf", "Ship", "ShipEndpoint", "send").getMeUUID());
		flowStepManager.removeStep("f", "ShipItf", "Ship", "ShipEndpoint", "send");
		assertNull(flowStepManager.loadFlowStep("f", "ShipItf", "Ship", "ShipEndpoint", "send"));
		// Removing s4 must leave the three loaded steps untouched.
		assertEquals(Arrays.asList("s1", "s2", "s3"), rows("select meUUID from FlowStep order by meUUID"));
	}

	/**
	 * The order of the steps list is kept, so callers also check the order of the returned steps.
	 */
	private static List<String> ids(List<FlowStep> steps) {
		List<String> ids = new ArrayList<String>();
		for (FlowStep step : steps) {
			ids.add(step.getMeUUID());
		}
		return ids;
	}
}
