package com.sellefen.norvolor.service.dataexporter.dto.referential;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB form of a flow step reference. With access type NONE only annotated fields are bound, so a
 * new field needs its own XmlElement. Only defaultErrorMessage is optional.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "flowStepRef")
public class FlowStepRefDTO {

	/** The flowStepRef id */
	@XmlElement(name = "index", required = true)
    protected String index;
	/** The flowStepRef name */
	@XmlElement(name = "name", required = true)
    protected String name;
	/** The flowStepRef inerface name */
	@XmlElement(name = "interfaceName", required = true)
    protected String interfaceName;
	/** The flowStepRef service name */
	@XmlElement(name = "serviceName", required = true)
    protected String serviceName;
	/** Whether the step is an end step */
	@XmlElement(name = "flowEndStep", required = true)
    protected Boolean flowEndStep;
	/** Whether the step is the start step */
	@XmlElement(name = "flowStartStep", required = true)
    protected Boolean flowStartStep;
	/** The related flowRef id */
	@XmlElement(name = "flowRefIndex", required = true)
    protected String flowRefIndex;
	/** The related success message */
	@XmlElement(name = "sucessMessage", required = true)
    protected String sucessMessage;
	/** the related error message */
	@XmlElement(name = "defaultErrorMessage")
    protected String defaultErrorMessage;
	
	/**
	 * @return the id
	 */
	public String getIndex() {
		return index;
	}
	/**
	 * @param id the id to set
	 */
	public void setIndex(String id) {
		// Holds the referenced entity id as a string index.
		this.index = id;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the interfaceName
	 */
	public String getInterfaceName() {
		return interfaceName;
	}
	/**
	 * @param interfaceName the interfaceName to set
	 */
	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}
	/**
	 * @return the serviceName
	 */
	public String getServiceName() {
		return serviceName;
	}
	/**
	 * @param serviceName the serviceName to set
	 */
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	/**
	 * @return the flowEndStep
	 */
	public Boolean getFlowEndStep() {
		// Boxed, so this is null until set; callers unboxing it must check.
		return flowEndStep;
	}
	/**
	 * @param flowEndStep the flowEndStep to set
	 */
	public void setFlowEndStep(Boolean flowEndStep) {
		this.flowEndStep = flowEndStep;
	}
	/**
	 * @return the flowStartStep
	 */
	public Boolean getFlowStartStep() {
		// Boxed like flowEndStep; a null value leaves the element out of the marshalled XML.
		return flowStartStep;
	}
	/**
	 * @param flowStartStep the flowStartStep to set
	 */
	public void setFlowStartStep(Boolean flowStartStep) {
		this.flowStartStep = flowStartStep;
	}
	/**
	 * @return the flowRefIndex
	 */
	public String getFlowRefIndex() {
		return flowRefIndex;
	}
	/**
	 * @param flowRefIndex the flowRefIndex to set
	 */
	public void setFlowRefIndex(String flowRefIndex) {
		// Id of the owning flow ref, linking this step to its flow.
		this.flowRefIndex = flowRefIndex;
	}
	/**
	 * @return the sucessMessage
	 */
	public String getSucessMessage() {
		return sucessMessage;
	}
	/**
	 * @param sucessMessage the sucessMessage to set
	 */
	public void setSucessMessage(String sucessMessage) {
		// The element name sucessMessage is written as spelled; renaming it changes the exported
		// XML.
		this.sucessMessage = sucessMessage;
	}
	/**
	 * @return the defaultErrorMessage
	 */
	public String getDefaultErrorMessage() {
		return defaultErrorMessage;
	}
	/**
	 * @param defaultErrorMessage the defaultErrorMessage to set
	 */
	public void setDefaultErrorMessage(String defaultErrorMessage) {
		this.defaultErrorMessage = defaultErrorMessage;
	}
}
