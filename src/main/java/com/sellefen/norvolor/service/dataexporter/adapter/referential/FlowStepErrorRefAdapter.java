/*
 * Copies an error reference entity into its export DTO, including the id of the step reference it
 * belongs to.
 */
package com.sellefen.norvolor.service.dataexporter.adapter.referential;

import com.sellefen.norvolor.persistence.model.flowref.FlowStepErrorRef;
import com.sellefen.norvolor.service.dataexporter.dto.referential.FlowStepErrorRefDTO;

public class FlowStepErrorRefAdapter {

	public void populateDTO(FlowStepErrorRefDTO flowStepErrorRefDTO,
			FlowStepErrorRef flowStepErrorRef) {
		
		flowStepErrorRefDTO.setIndex(flowStepErrorRef.getId());
		flowStepErrorRefDTO.setErrorCode(flowStepErrorRef.getErrorCode());
		flowStepErrorRefDTO.setMessage(flowStepErrorRef.getMessage());
		// Dereferences the parent step, so an error reference without one fails with a
		// NullPointerException.
		flowStepErrorRefDTO.setFlowStepRefIndex(flowStepErrorRef.getFlowstepref().getId());

	}
}
