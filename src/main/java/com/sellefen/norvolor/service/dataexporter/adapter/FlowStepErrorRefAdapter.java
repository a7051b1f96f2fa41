package com.sellefen.norvolor.service.dataexporter.adapter;

import com.sellefen.norvolor.persistence.model.flowref.FlowStepErrorRef;
import com.sellefen.norvolor.service.dataexporter.dto.FlowStepErrorRefDTO;

/**
Adapter object which who is responsible of mapping between the FlowStepErrorRef Object and the correspondent DTO object*/

public class FlowStepErrorRefAdapter {

    /**
     * Populate DTO.
     *
     * @param flowStepErrorRefDTO the flow step error ref dto
     * @param flowStepErrorRef the flow step error ref
     */
    public void populateDTO(FlowStepErrorRefDTO flowStepErrorRefDTO, FlowStepErrorRef flowStepErrorRef) {
        flowStepErrorRefDTO.setIndex(flowStepErrorRef.getId());
        flowStepErrorRefDTO.setErrorCode(flowStepErrorRef.getErrorCode());
        flowStepErrorRefDTO.setMessage(flowStepErrorRef.getMessage());
        // Ties the error to its step by the step's id, the same value the step DTO exports as
        // index. A null step raises NullPointerException here.
        flowStepErrorRefDTO.setFlowStepRefIndex(flowStepErrorRef.getFlowstepref().getId());

    }

}
