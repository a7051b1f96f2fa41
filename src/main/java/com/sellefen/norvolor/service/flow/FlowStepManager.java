package com.sellefen.norvolor.service.flow;

import com.sellefen.norvolor.persistence.model.flow.Flow;
import com.sellefen.norvolor.persistence.model.flow.FlowStep;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * The type-level Transactional gives removeStep, addStep and updateStep a default read-write
 * transaction; the read methods override it with readOnly. loadFlowStep is overloaded: the
 * five-argument form finds a step of one flow by interface, service, endpoint and operation names,
 * while the one-argument form looks it up by petals id. loadFlowSteps takes IdFlow last, unlike
 * the other lookups that take the flow id first.
 */
@Transactional
public interface FlowStepManager
{
	/**
	 * Delete all actual running steps
	 */
	public void removeStep ( String IdStep, String interfaceStep, String serviceStep, String nameEnpoint, String operation )
	throws FlowException;
	

	/**
	 * Return all steps associated to flow
	 * 
	 *	@param flowId 
	 * @return flowStep collection
	 */
	@Transactional (readOnly = true)
	public List<FlowStep> loadSteps ( String flowId, int state )
	throws FlowException;

	/**
	 * Returns running steps associated to flow
	 * 
	 * @param flowId
	 * @return flowStep collection
	 */
	@Transactional (readOnly = true)
	public List<FlowStep> loadRunningSteps ( String flowId )
	throws FlowException;
	
	/** 
	 * Search flow step instance by flow id and interface, service and endpoint
	 *
	 * @param flowId
	 * @param interfaceName
	 * @param serviceName
	 * @param endpointName
	 * @param operationName
	 * @return a flow step
	 * 
	 * @throws FlowException
	 */
	@Transactional (readOnly = true)
	public FlowStep loadFlowStep ( String flowId, String interfaceName, String serviceName, String endpointName, String operationName )
	throws FlowException;
		
	/** 
	 * Search flow step instance by flowStepRef
	 *
	 * @param interfaceName
	 * @param serviceName
	 *  
	 * @return a flow step
	 * 
	 * @throws FlowException
	 */
	@Transactional (readOnly = true)
	public List<FlowStep> loadFlowSteps (String interfaceName, String serviceName, String IdFlow)
	throws FlowException;

	/** 
	 * Search unknown flow step parameters by flowId and flowStepId
	 *
	 * @param flowId
	 * @param flowStepId
	 *  
	 * @return complex type collection
	 * 
	 * @throws FlowException
	 */
	@Transactional (readOnly = true)
	public List<String> loadUnknownParameters ( String flowId, String flowStepId )
	throws FlowException;
	
	/** 
	 * Search flowStep instance by id
	 * 
	 * @param petalsId
	 * 
	 * @return a flow step
	 * 
	 * @throws FlowException
	 */
	@Transactional (readOnly = true)
	public FlowStep loadFlowStep ( String petalsId )
	throws FlowException;
	
	/**
	 * Add a flowstep in existing flow instance
	 *
	 * @param flow existing instance of flow
	 * @param step new instance of flowstep
	 * 
	 * @throws FlowException
	 */
	public void addStep ( Flow flow, FlowStep step )
	throws FlowException;
	
	/**
	 * Change status is_running flowstep under order
	 *
	 * @param step : instance of flowstep to change
	 * 
	 * @throws FlowException
	 */
	public void updateStep ( FlowStep step )
	throws FlowException;
}
