package com.sellefen.norvolor.service.dataexporter.dto.flow;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Data Transfer Object class which contains the representation of the flow data
 * within JAXB format
 * 
 * 
 * @see {@linkplain Flow}
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "flow")
public class FlowDTO {

	/** The flow id */
	@XmlElement(name = "id", required = true)
	private long id;

	/**
	 * Access type NONE means only annotated fields are marshalled; id, idpetals and type are
	 * marked required.
	 */
	@XmlElement(name = "idpetals", required = true)
	private String idpetals;

	/** The flow type */
	@XmlElement(name = "type", required = true)
	private int type;

	/** The list of flow step */
	@XmlElementWrapper(name="flowSteps")
	@XmlElement(name = "flowStep", required = true)
	private List<FlowStepDTO> flowSteps;

	/**
	 * Gets the flow id
	 * 
	 * @return the flow id
	 */
	public long getId() {
		return id;
	}

	/**
	 * Sets the flow id
	 * 
	 * @param id
	 *            the flow id
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Gets the petals id
	 * 
	 * @return the petals id
	 */
	public String getIdpetals() {
		return idpetals;
	}

	/**
	 * Sets the petals id
	 * 
	 * @param idpetals
	 *            the petals id
	 */
	public void setIdpetals(String idpetals) {
		this.idpetals = idpetals;
	}

	/**
	 * Gets the flow type
	 * 
	 * @return the flow type
	 */
	public int getType() {
		return type;
	}

	/**
	 * Sets the type of the flow
	 * 
	 * @param type
	 *            the flow type to set
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Gets the list of participating flowSteps
	 * 
	 * @return the flowSteps
	 */
	public List<FlowStepDTO> getFlowSteps() {
		// Each step is written as a flowStep element inside one flowSteps wrapper; a null list
		// omits the wrapper, an empty one writes it empty.
		return flowSteps;
	}

	/**
	 * Sets the list of flowSteps participating in the flow
	 * 
	 * @param flowSteps
	 *            the flowSteps to set
	 */
	public void setFlowSteps(List<FlowStepDTO> flowSteps) {
		// The list is kept by reference, so later changes to it show up in the export.
		this.flowSteps = flowSteps;
	}

	

}
