package com.sellefen.norvolor.service.flow;

import com.sellefen.norvolor.persistence.dao.flow.FlowDAO;
import com.sellefen.norvolor.persistence.dao.flowref.FlowRefDAO;
import com.sellefen.norvolor.persistence.model.flow.Flow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.xml.namespace.QName;

import org.springframework.stereotype.Service;

/**
 * Queries, stores and purges flows. The start of a flow is the earliest start date of its steps;
 * a started flow is one that has a start.
 */
@Service("flowManager")
public class FlowManagerImpl implements FlowManager {

	/** The greatest number of flows that one call of removeByBlock removes */
	private static final int BLOCK_SIZE = 100;

	/** The status of a running step */
	private static final int RUNNING = -1;

	private static final long DAY = 24L * 60 * 60 * 1000;

	/** The start of the flow f */
	private static final String FLOW_START = "(select min(s.startDate) from FlowStep s where s.flow = f)";

	@Resource(name = "flowDAO")
	private FlowDAO flowDAO;

	@Resource(name = "flowRefDAO")
	private FlowRefDAO flowRefDAO;

	/** This service through its proxy, so that each block is removed in its own transaction */
	@Resource(name = "flowManager")
	private FlowManager self;

	@Override
	public Flow load(String idPetals) {
		return flowDAO.loadByPetalsId(idPetals);
	}

	@Override
	public void remove(String idPetals) {
		Flow flow = flowDAO.loadByPetalsId(idPetals);
		if (flow != null) {
			flowDAO.delete(flow);
		}
	}

	@Override
	public String saveOrUpdate(Flow flow) {
		flowDAO.save(flow);
		return String.valueOf(flow.getId());
	}

	@Override
	public List<Flow> loadAll() {
		return flowDAO.find("from Flow f order by f.id");
	}

	@Override
	public List<Flow> loadAllStarted() {
		return flowDAO.find("from Flow f where " + FLOW_START + " is not null order by f.id");
	}

	@Override
	public List<Flow> loadByType(int type) {
		return flowDAO.find("from Flow f where f.type = ? order by f.id", type);
	}

	@Override
	public List<Flow> loadAllStartedByType(int type) {
		return flowDAO.find("from Flow f where f.type = ? and " + FLOW_START + " is not null order by f.id", type);
	}

	@Override
	public List<Flow> loadAllStartedByTypeWithDateFilter(int type, Date startDate, Date endDate) {
		return flowDAO.find("from Flow f where f.type = ? and " + FLOW_START + " between ? and ? order by f.id",
				type, startDate.getTime(), endDate.getTime());
	}

	@Override
	public List<Flow> loadAllStartedWithDateFilter(Date startDate, Date endDate) {
		return flowDAO.find("from Flow f where " + FLOW_START + " between ? and ? order by f.id",
				startDate.getTime(), endDate.getTime());
	}

	@Override
	public List<Flow> loadUnknowsFlows() {
		return flowDAO.find("from Flow f where f.type not in (select r.type from FlowRef r) order by f.id");
	}

	@Override
	public int[] getAllFlowReferentialType() {
		List<Integer> types = flowRefDAO.find("select distinct r.type from FlowRef r order by r.type");
		int[] result = new int[types.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = types.get(i);
		}
		return result;
	}

	@Override
	public void removeOldFlow(int days) throws Exception {
		for (Integer type : flowDAO.<Integer>find("select distinct f.type from Flow f")) {
			while (self.removeByBlock(0, type, days, null, null, true)) {
				// every flow of the block is removed, so the next one starts at 0 again
			}
		}
	}

	@Override
	public boolean removeByBlock(long start, int type, int days, String name, String namespace, boolean force) {
		StringBuilder hql = new StringBuilder("from Flow f where f.type = ? and " + FLOW_START + " < ?");
		List<Object> values = new ArrayList<Object>(Arrays.asList(type, System.currentTimeMillis() - days * DAY));
		if (name != null) {
			hql.append(" and exists (from FlowStep n where n.flow = f and n.serviceName = ?)");
			values.add(new QName(namespace == null ? "" : namespace, name).toString());
		}
		if (!force) {
			hql.append(" and not exists (from FlowStep r where r.flow = f and r.status = ?)");
			values.add(RUNNING);
		}
		List<Flow> flows = flowDAO.findBlock(hql.append(" order by f.id").toString(), start, BLOCK_SIZE,
				values.toArray());
		for (Flow flow : flows) {
			flowDAO.delete(flow);
		}
		return flows.size() == BLOCK_SIZE;
	}
}
