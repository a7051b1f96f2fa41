/*
 * Carries one flow step into the flow export, filled only through its setters by ExporterFlowImpl
 * and read by JAXB and XStream from its fields. With field access set to NONE, JAXB writes only
 * the annotated fields, so a new field needs an XmlElement to appear in the JAXB export, while
 * XStream writes every field.
 */
package com.sellefen.norvolor.service.dataexporter.dto.flow;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Data Transfer Object class which contains the representation of the flow step data within
 * JAXB format. The field names are the element names, which XStream writes too.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "flowStep")
public class FlowStepDTO {

	@XmlElement(name = "meUUID", required = true)
	private String meUUID;

	@XmlElement(name = "interfaceName")
	private String interfaceName;

	@XmlElement(name = "serviceName")
	private String serviceName;

	@XmlElement(name = "endpointName")
	private String endpointName;

	@XmlElement(name = "operationName")
	private String operationName;

	/**
	 * Always written, being a primitive; -1 for a step still running.
	 */
	@XmlElement(name = "status", required = true)
	private int status;

	/** Milliseconds since the epoch */
	@XmlElement(name = "startDate")
	private Long startDate;

	/**
	 * Null until the end is notified; neither export then writes an endDate element.
	 */
	@XmlElement(name = "endDate")
	private Long endDate;

	/**
	 * JAXB wraps the values in one parameters element, one parameter element each; XStream gets
	 * the same shape from the field name and the String alias.
	 */
	@XmlElementWrapper(name = "parameters")
	@XmlElement(name = "parameter")
	private List<String> parameters;

	public void setMeUUID(String meUUID) {
		this.meUUID = meUUID;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setEndpointName(String endpointName) {
		this.endpointName = endpointName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(Long endDate) {
		this.endDate = endDate;
	}

	public void setParameters(List<String> parameters) {
		this.parameters = parameters;
	}
}
