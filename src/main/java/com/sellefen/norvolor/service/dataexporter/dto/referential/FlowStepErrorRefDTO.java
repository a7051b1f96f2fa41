package com.sellefen.norvolor.service.dataexporter.dto.referential;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB form of a flow step error reference, with the elements of a dataset flowStepErrorRef.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "flowStepErrorRef")
public class FlowStepErrorRefDTO {

	/** The flowStepErrorRef id */
	@XmlElement(name = "index", required = true)
	protected String index;

	@XmlElement(name = "message", required = true)
	protected String message;

	@XmlElement(name = "errorCode")
	protected Integer errorCode;

	/** The related flowStepRef id */
	@XmlElement(name = "flowStepRefIndex", required = true)
	protected String flowStepRefIndex;

	public void setIndex(String index) {
		this.index = index;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}

	public void setFlowStepRefIndex(String flowStepRefIndex) {
		this.flowStepRefIndex = flowStepRefIndex;
	}
}
