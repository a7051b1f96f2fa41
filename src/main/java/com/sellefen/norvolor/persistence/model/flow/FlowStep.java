/*
 * Stores one step of a flow: the exchange id, the service called, the status, start and end times
 * and an ordered list of parameter values. Each step must have a flow, and Flow maps its steps
 * back with cascade, so steps are stored and deleted with their flow. FlowStepDAO finds a step by
 * its exchange id, and ExporterFlowImpl copies every field but the id and the flow into a
 * FlowStepDTO.
 */
package com.sellefen.norvolor.persistence.model.flow;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OrderColumn;

/**
 * A step of a flow: one message exchange, from its start notification to its end one.
 */
@Entity
public class FlowStep {

	@Id
	@GeneratedValue
	private long id;

	/** The id of the message exchange */
	@Column(unique = true)
	private String meUUID;

	private String interfaceName;

	/**
	 * FlowManagerImpl.removeByBlock compares this with QName.toString() of a namespace and a name,
	 * so it matches only values of the form {namespace}name, or the bare name when the namespace
	 * is empty.
	 */
	private String serviceName;

	private String endpointName;

	private String operationName;

	/** -1 while the step runs, then the end status */
	private int status;

	/** Start and end dates in milliseconds since the epoch, null until notified */
	private Long startDate;

	private Long endDate;

	/**
	 * Kept in a table of its own, one row per value, with the list position in the position column
	 * so the order survives a reload.
	 */
	@ElementCollection(fetch = FetchType.EAGER)
	@OrderColumn(name = "position")
	@Column(name = "parameter")
	private List<String> parameters = new ArrayList<String>();

	/**
	 * This side owns the link: adding a step to Flow.getSteps() alone doesn't set it, and a step
	 * without a flow can't be stored.
	 */
	@ManyToOne(optional = false)
	private Flow flow;

	public long getId() {
		return id;
	}

	public String getMeUUID() {
		return meUUID;
	}

	public void setMeUUID(String meUUID) {
		this.meUUID = meUUID;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getEndpointName() {
		return endpointName;
	}

	public void setEndpointName(String endpointName) {
		this.endpointName = endpointName;
	}

	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Long getStartDate() {
		return startDate;
	}

	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}

	public Long getEndDate() {
		return endDate;
	}

	public void setEndDate(Long endDate) {
		this.endDate = endDate;
	}

	public List<String> getParameters() {
		return parameters;
	}

	public void setParameters(List<String> parameters) {
		this.parameters = parameters;
	}

	public Flow getFlow() {
		return flow;
	}

	public void setFlow(Flow flow) {
		this.flow = flow;
	}
}
