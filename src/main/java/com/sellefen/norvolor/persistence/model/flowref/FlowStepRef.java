/*
 * Stores one step of a flow type, keyed by its dataset index, tied to its FlowRef and carrying the
 * parameters it declares. DataloaderImpl saves it, then appends its parameters in idx order;
 * ExporterReferentialImpl finds it by its flow ref and writes it with its parameters. Its errors
 * point to it from FlowStepErrorRef, so it holds no list of them.
 */
package com.sellefen.norvolor.persistence.model.flowref;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OrderColumn;

/**
 * The description of one step of a flow referential, with the parameters it declares in order.
 * Its id is the dataset index.
 */
@Entity
public class FlowStepRef {

	@Id
	private String id;

	private String name;

	private String interfaceName;

	private String serviceName;

	/**
	 * Both flags store false when the dataset leaves them out.
	 */
	private boolean flowStartStep;

	private boolean flowEndStep;

	private String successMessage;

	private String defaultErrorMessage;

	/**
	 * Required; the exporter queries the step refs of a flow ref through this field.
	 */
	@ManyToOne(optional = false)
	private FlowRef flowref;

	/**
	 * Embedded values in their own table, with the list position in the position column so the
	 * declared order is kept.
	 */
	@ElementCollection(fetch = FetchType.EAGER)
	@OrderColumn(name = "position")
	private List<StepParameter> parameters = new ArrayList<StepParameter>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public boolean isFlowStartStep() {
		return flowStartStep;
	}

	public void setFlowStartStep(boolean flowStartStep) {
		this.flowStartStep = flowStartStep;
	}

	public boolean isFlowEndStep() {
		return flowEndStep;
	}

	public void setFlowEndStep(boolean flowEndStep) {
		this.flowEndStep = flowEndStep;
	}

	public String getSuccessMessage() {
		return successMessage;
	}

	public void setSuccessMessage(String successMessage) {
		this.successMessage = successMessage;
	}

	public String getDefaultErrorMessage() {
		return defaultErrorMessage;
	}

	public void setDefaultErrorMessage(String defaultErrorMessage) {
		this.defaultErrorMessage = defaultErrorMessage;
	}

	public FlowRef getFlowref() {
		return flowref;
	}

	public void setFlowref(FlowRef flowref) {
		this.flowref = flowref;
	}

	/**
	 * The mapped list itself: DataloaderImpl appends to the list of the instance that merge
	 * returned.
	 */
	public List<StepParameter> getParameters() {
		return parameters;
	}
}
