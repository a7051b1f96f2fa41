/*
 * Holds the referential as four flat lists rather than a tree: step refs, errors and parameters
 * name their parent by its index, which is how a loader links them back. ExporterReferentialImpl
 * fills the lists through the getters and marshals this root.
 */
package com.sellefen.norvolor.service.dataexporter.dto.referential;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB form of a dataset document: the flow refs, then their step refs, errors and parameters.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "dataset")
public class DatasetDTO {

	@XmlElement(name = "flowRef")
	private List<FlowRefDTO> flowRefs = new ArrayList<FlowRefDTO>();

	@XmlElement(name = "flowStepRef")
	private List<FlowStepRefDTO> flowStepRefs = new ArrayList<FlowStepRefDTO>();

	@XmlElement(name = "flowStepErrorRef")
	private List<FlowStepErrorRefDTO> flowStepErrorRefs = new ArrayList<FlowStepErrorRefDTO>();

	@XmlElement(name = "flowStepParameterRef")
	private List<FlowStepParameterRefDTO> flowStepParameterRefs = new ArrayList<FlowStepParameterRefDTO>();

	/**
	 * Each getter returns the live list, never null; an empty list writes no element.
	 */
	public List<FlowRefDTO> getFlowRefs() {
		return flowRefs;
	}

	public List<FlowStepRefDTO> getFlowStepRefs() {
		return flowStepRefs;
	}

	public List<FlowStepErrorRefDTO> getFlowStepErrorRefs() {
		return flowStepErrorRefs;
	}

	public List<FlowStepParameterRefDTO> getFlowStepParameterRefs() {
		return flowStepParameterRefs;
	}
}
