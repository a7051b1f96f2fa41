package com.sellefen.norvolor.service.dataexporter.dto.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root of a flow export: one flow element per flow.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "flows")
public class FlowsDTO {

	@XmlElement(name = "flow")
	private List<FlowDTO> flows = new ArrayList<FlowDTO>();

	public List<FlowDTO> getFlows() {
		return flows;
	}
}
