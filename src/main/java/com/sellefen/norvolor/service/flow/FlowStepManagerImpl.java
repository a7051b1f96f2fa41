package com.sellefen.norvolor.service.flow;

import com.sellefen.norvolor.persistence.dao.flow.FlowStepDAO;
import com.sellefen.norvolor.persistence.dao.flowref.FlowRefDAO;
import com.sellefen.norvolor.persistence.model.flow.Flow;
import com.sellefen.norvolor.persistence.model.flow.FlowStep;
import com.sellefen.norvolor.persistence.model.flowref.FlowStepRef;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Queries and stores the steps of flows. A flow is named by its petals id, a step by the id of
 * its message exchange; a running step has the status -1.
 */
@Service("flowStepManager")
public class FlowStepManagerImpl implements FlowStepManager {

	/** The status of a running step */
	private static final int RUNNING = -1;

	/** The steps of a flow with the given interface, service, endpoint and operation names */
	private static final String NAMED_STEPS = "from FlowStep s where s.flow.idpetals = ? and s.interfaceName = ?"
			+ " and s.serviceName = ? and s.endpointName = ? and s.operationName = ?";

	@Resource(name = "flowStepDAO")
	private FlowStepDAO flowStepDAO;

	@Resource(name = "flowRefDAO")
	private FlowRefDAO flowRefDAO;

	@Override
	public void removeStep(String IdStep, String interfaceStep, String serviceStep, String nameEnpoint,
			String operation) {
		for (FlowStep step : flowStepDAO.<FlowStep>find(NAMED_STEPS + " and s.status = ?", IdStep, interfaceStep,
				serviceStep, nameEnpoint, operation, RUNNING)) {
			step.getFlow().getSteps().remove(step);
			flowStepDAO.delete(step);
		}
	}

	@Override
	public List<FlowStep> loadSteps(String flowId, int state) {
		return flowStepDAO.find("from FlowStep s where s.flow.idpetals = ? and s.status = ? order by s.id", flowId,
				state);
	}

	@Override
	public List<FlowStep> loadRunningSteps(String flowId) {
		return loadSteps(flowId, RUNNING);
	}

	@Override
	public FlowStep loadFlowStep(String flowId, String interfaceName, String serviceName, String endpointName,
			String operationName) {
		return flowStepDAO.findFirst(NAMED_STEPS, flowId, interfaceName, serviceName, endpointName, operationName);
	}

	@Override
	public List<FlowStep> loadFlowSteps(String interfaceName, String serviceName, String IdFlow) {
		return flowStepDAO.find("from FlowStep s where s.flow.idpetals = ? and s.interfaceName = ?"
				+ " and s.serviceName = ? order by s.id", IdFlow, interfaceName, serviceName);
	}

	/**
	 * The parameters of a step past those that the step ref of the same interface and service, in
	 * the flow referential of the flow's type, declares.
	 */
	@Override
	public List<String> loadUnknownParameters(String flowId, String flowStepId) throws FlowException {
		FlowStep step = flowStepDAO.loadByMeUUID(flowStepId);
		if (step == null || !step.getFlow().getIdpetals().equals(flowId)) {
			throw new FlowException("The flow " + flowId + " has no step " + flowStepId);
		}
		List<FlowStepRef> stepRefs = flowRefDAO.find("from FlowStepRef r where r.flowref.type = ?"
				+ " and r.interfaceName = ? and r.serviceName = ?", step.getFlow().getType(),
				step.getInterfaceName(), step.getServiceName());
		List<String> parameters = step.getParameters();
		int declared = stepRefs.isEmpty() ? 0 : Math.min(stepRefs.get(0).getParameters().size(), parameters.size());
		return new ArrayList<String>(parameters.subList(declared, parameters.size()));
	}

	@Override
	public FlowStep loadFlowStep(String petalsId) {
		return flowStepDAO.loadByMeUUID(petalsId);
	}

	@Override
	public void addStep(Flow flow, FlowStep step) {
		step.setFlow(flow);
		flow.getSteps().add(step);
		flowStepDAO.save(step);
	}

	@Override
	public void updateStep(FlowStep step) throws FlowException {
		FlowStep stored = flowStepDAO.loadByMeUUID(step.getMeUUID());
		if (stored == null) {
			throw new FlowException("No step " + step.getMeUUID() + " is stored");
		}
		stored.setStatus(step.getStatus());
		stored.setStartDate(step.getStartDate());
		stored.setEndDate(step.getEndDate());
	}
}
