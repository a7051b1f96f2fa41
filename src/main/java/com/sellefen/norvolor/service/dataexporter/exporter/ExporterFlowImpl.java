/*
 * Writes flows and their steps to an XML file by JAXB or by XStream, both from the same FlowsDTO
 * tree that toDTO builds in the order of the given list and of each flow's steps. The XStream path
 * sets aliases so its element names follow the JAXB ones.
 */
package com.sellefen.norvolor.service.dataexporter.exporter;

import com.sellefen.norvolor.persistence.model.flow.Flow;
import com.sellefen.norvolor.persistence.model.flow.FlowStep;
import com.sellefen.norvolor.service.dataexporter.dto.flow.FlowDTO;
import com.sellefen.norvolor.service.dataexporter.dto.flow.FlowStepDTO;
import com.sellefen.norvolor.service.dataexporter.dto.flow.FlowsDTO;
import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.springframework.stereotype.Service;

/**
 * Exports flows with their steps to an XML file, one flow element per flow.
 */
@Service("exporterFlow")
public class ExporterFlowImpl implements ExporterFlow {

	@Override
	public void exportFlowsByJaxb(List<Flow> flows, String fileName) throws Exception {
		// A new context per export, built from FlowsDTO and the classes its fields reach.
		Marshaller marshaller = JAXBContext.newInstance(FlowsDTO.class).createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		// Writes UTF-8, the marshaller's default encoding, and replaces any file of that name.
		marshaller.marshal(toDTO(flows), new File(fileName));
	}

	@Override
	public void exportFlowsByXStream(List<Flow> flows, String fileName) throws Exception {
		// The same element names as the JAXB export.
		XStream xstream = new XStream();
		xstream.alias("flows", FlowsDTO.class);
		// The list becomes repeated flow elements directly under flows, with no element for the
		// list, as in the JAXB export.
		xstream.addImplicitCollection(FlowsDTO.class, "flows", "flow", FlowDTO.class);
		xstream.alias("flowStep", FlowStepDTO.class);
		// Names every String written as a list item parameter.
		xstream.alias("parameter", String.class);
		// The writer, and with it the file stream, is closed even when toXML fails; a failure can
		// leave a partial file.
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(fileName), StandardCharsets.UTF_8)) {
			xstream.toXML(toDTO(flows), writer);
		}
	}

	/**
	 * Flow.getSteps is fetched eagerly, so the steps are already loaded here.
	 */
	private FlowsDTO toDTO(List<Flow> flows) {
		FlowsDTO flowsDTO = new FlowsDTO();
		for (Flow flow : flows) {
			FlowDTO flowDTO = new FlowDTO();
			flowDTO.setId(flow.getId());
			flowDTO.setIdpetals(flow.getIdpetals());
			flowDTO.setType(flow.getType());
			List<FlowStepDTO> stepDTOs = new ArrayList<FlowStepDTO>();
			for (FlowStep step : flow.getSteps()) {
				FlowStepDTO stepDTO = new FlowStepDTO();
				stepDTO.setMeUUID(step.getMeUUID());
				stepDTO.setInterfaceName(step.getInterfaceName());
				stepDTO.setServiceName(step.getServiceName());
				stepDTO.setEndpointName(step.getEndpointName());
				stepDTO.setOperationName(step.getOperationName());
				stepDTO.setStatus(step.getStatus());
				stepDTO.setStartDate(step.getStartDate());
				stepDTO.setEndDate(step.getEndDate());
				// a plain list, which XStream writes without naming its class
				stepDTO.setParameters(new ArrayList<String>(step.getParameters()));
				stepDTOs.add(stepDTO);
			}
			flowDTO.setFlowSteps(stepDTOs);
			flowsDTO.getFlows().add(flowDTO);
		}
		return flowsDTO;
	}
}
