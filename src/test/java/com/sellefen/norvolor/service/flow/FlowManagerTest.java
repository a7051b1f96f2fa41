/*
 * Exercises the service-layer flow manager over the same four flows stored through notifications.
 * It covers queries by type, start, date range and referential membership, saving, removal by id
 * and by block, and removal by retention. Results are compared as the petals ids of the flows, in
 * order.
 */
package com.sellefen.norvolor.service.flow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.sellefen.norvolor.NorvoLorTestCase;
import com.sellefen.norvolor.persistence.model.flow.Flow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

public class FlowManagerTest extends NorvoLorTestCase {

	@Resource
	private FlowManager flowManager;

	/**
	 * Captured once per test instance, so every date in storeFlows is relative to the same
	 * instant.
	 */
	private final long now = System.currentTimeMillis();

	/**
	 * Flows of the referential type 1 started 40 and 10 days ago, and of the unknown type 3 one
	 * still running since 40 days and one not started.
	 */
	private void storeFlows() throws Exception {
		dataloader.loadDataSet(REFERENTIAL);
		step("a", 1, "a1", "Order", 0, now - 40 * DAY);
		step("b", 1, "b1", "Order", -1, now - 10 * DAY);
		step("c", 3, "c1", "Pay", -1, now - 40 * DAY);
		// Flow d gets only an end notification, with no start, and the queries below treat it as
		// not started.
		notificationProcessor.process(Arrays.asList(notification("d", 3, "d1", "Pay", 0, now)));
	}

	@Test
	public void answersEachQuery() throws Exception {
		storeFlows();
		Date from = new Date(now - 50 * DAY);
		Date to = new Date(now - 20 * DAY);

		assertEquals(Arrays.asList("a", "b", "c", "d"), ids(flowManager.loadAll()));
		assertEquals(Arrays.asList("a", "b", "c"), ids(flowManager.loadAllStarted()));
		assertEquals(Arrays.asList("a", "b"), ids(flowManager.loadByType(1)));
		assertEquals(Arrays.asList("c"), ids(flowManager.loadAllStartedByType(3)));
		// The range from 50 to 20 days ago holds only the flows started 40 days ago, a and c; b
		// started 10 days ago.
		assertEquals(Arrays.asList("a", "c"), ids(flowManager.loadAllStartedWithDateFilter(from, to)));
		assertEquals(Arrays.asList("a"), ids(flowManager.loadAllStartedByTypeWithDateFilter(1, from, to)));
		assertEquals(Arrays.asList("c", "d"), ids(flowManager.loadUnknowsFlows()));
		assertArrayEquals(new int[] { 1, 2 }, flowManager.getAllFlowReferentialType());
		assertEquals("b1", flowManager.load("b").getSteps().get(0).getMeUUID());
		assertNull(flowManager.load("x"));
	}

	@Test
	public void storesAndRemovesFlows() throws Exception {
		storeFlows();
		Flow flow = new Flow();
		flow.setIdpetals("e");
		assertEquals(flowManager.saveOrUpdate(flow), String.valueOf(flowManager.load("e").getId()));

		flowManager.remove("b");
		// The first two block removals return false and leave every flow in place. The third
		// removes c but keeps d, whose step is dated now.
		assertFalse(flowManager.removeByBlock(0, 3, 30, "Pay", "urn:other", true));
		assertFalse(flowManager.removeByBlock(0, 3, 30, "Pay", null, false));
		assertEquals(Arrays.asList("a", "c", "d", "e"), ids(flowManager.loadAll()));
		flowManager.removeByBlock(0, 3, 30, "Pay", null, true);
		assertEquals(Arrays.asList("a", "d", "e"), ids(flowManager.loadAll()));
		assertEquals(Arrays.asList("a1", "d1"), rows("select meUUID from FlowStep order by meUUID"));
	}

	@Test
	public void removesTheFlowsStartedBeforeTheRetention() throws Exception {
		storeFlows();
		// A retention of 30 days removes a and c, both started 40 days ago, and keeps b (10 days
		// ago) and d.
		flowManager.removeOldFlow(30);
		assertEquals(Arrays.asList("b", "d"), ids(flowManager.loadAll()));
	}

	private static List<String> ids(List<Flow> flows) {
		List<String> ids = new ArrayList<String>();
		for (Flow flow : flows) {
			ids.add(flow.getIdpetals());
		}
		return ids;
	}
}
