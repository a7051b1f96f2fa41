/*
 * Turns a step reference entity into its export DTO, and its parameters into parameter DTOs by
 * handing each one to FlowStepParamRefAdapter. The caller passes the step id so that each
 * parameter DTO points back at its step.
 */
package com.sellefen.norvolor.service.dataexporter.adapter.referential;

import com.sellefen.norvolor.persistence.model.flowref.FlowStepRef;
import com.sellefen.norvolor.persistence.model.flowref.StepParameter;
import com.sellefen.norvolor.service.dataexporter.dto.referential.FlowStepParameterRefDTO;
import com.sellefen.norvolor.service.dataexporter.dto.referential.FlowStepRefDTO;

import java.util.List;

public class FlowStepRefAdapter {

	public void populateDTO(FlowStepRefDTO flowStepRefDTO,
			FlowStepRef flowStepRef) {
		
		flowStepRefDTO.setIndex(flowStepRef.getId());
		flowStepRefDTO.setFlowEndStep(flowStepRef.isFlowEndStep());
		flowStepRefDTO.setFlowStartStep(flowStepRef.isFlowStartStep());
		flowStepRefDTO.setName(flowStepRef.getName());
		flowStepRefDTO.setInterfaceName(flowStepRef.getInterfaceName());
		flowStepRefDTO.setServiceName(flowStepRef.getServiceName());
		flowStepRefDTO.setDefaultErrorMessage(flowStepRef.getDefaultErrorMessage());
		flowStepRefDTO.setSucessMessage(flowStepRef.getSuccessMessage());
		// Needs a non-null parent flow reference, whose id links the step DTO to its flow.
		flowStepRefDTO.setFlowRefIndex(flowStepRef.getFlowref().getId());
	}

	public void populateParamDTO(
			List<FlowStepParameterRefDTO> flowStepParamsRefDTO, List<StepParameter> parameters, String idFlowStepRef) {
		
		// Appends one DTO per parameter to the caller's list in list order, so three parameters
		// yield idx 0, 1 and 2, and an empty list adds nothing.
		for (int i = 0; i < parameters.size(); i++) {
			FlowStepParamRefAdapter paramAdapter = new FlowStepParamRefAdapter();
			FlowStepParameterRefDTO flowStepParamRefDTO = new FlowStepParameterRefDTO();
			paramAdapter.populateDTO(flowStepParamRefDTO, parameters.get(i), idFlowStepRef, i);
			flowStepParamsRefDTO.add(flowStepParamRefDTO);
		}
		
	}
	
}
