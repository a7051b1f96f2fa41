/*
 * Fills an export DTO for one step parameter from its name and global flag plus a step id and
 * position the caller supplies.
 */
package com.sellefen.norvolor.service.dataexporter.adapter.referential;

import com.sellefen.norvolor.persistence.model.flowref.StepParameter;
import com.sellefen.norvolor.service.dataexporter.dto.referential.FlowStepParameterRefDTO;

public class FlowStepParamRefAdapter {
	
	public void populateDTO(
			FlowStepParameterRefDTO flowStepParamRefDTO,
			StepParameter stepParameter, String flowStepId, int idx) {
		
		// The index is the parameter's position in the caller's list, not an entity id.
		flowStepParamRefDTO.setIdx(idx);
		flowStepParamRefDTO.setName(stepParameter.getName());
		flowStepParamRefDTO.setGlobal(stepParameter.isGlobal());
		flowStepParamRefDTO.setFlowStepRefIndex(flowStepId);
	}

}
