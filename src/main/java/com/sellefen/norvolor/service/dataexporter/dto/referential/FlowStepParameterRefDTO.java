package com.sellefen.norvolor.service.dataexporter.dto.referential;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB form of a flow step parameter, with the elements of a dataset flowStepParameterRef.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "flowStepParameterRef")
public class FlowStepParameterRefDTO {

	/** The position of the parameter in its step */
	@XmlElement(name = "idx", required = true)
	protected int idx;

	@XmlElement(name = "name", required = true)
	protected String name;

	@XmlElement(name = "global")
	protected Boolean global;

	/** The related flowStepRef id */
	@XmlElement(name = "flowStepRefIndex", required = true)
	protected String flowStepRefIndex;

	public void setIdx(int idx) {
		this.idx = idx;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setGlobal(Boolean global) {
		this.global = global;
	}

	public void setFlowStepRefIndex(String flowStepRefIndex) {
		this.flowStepRefIndex = flowStepRefIndex;
	}
}
