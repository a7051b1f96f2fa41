package com.sellefen.norvolor.service.dataexporter.adapter;

import com.sellefen.norvolor.persistence.model.flowref.StepParameter;
import com.sellefen.norvolor.service.dataexporter.dto.FlowStepParameterRefDTO;

/**
This Object is responsible of mapping between the FlowStepParameterRef objects and the FlowStepParameterRef DTO objects*/
public class FlowStepParamRefAdapter {

    /**
     * Populate dto.
     *
     * @param flowStepParamRefDTO the flow step param ref dto
     * @param param the param
     * @param idFlowStepRef the id flow step ref
     * @param idx the idx
     */
    public void populateDTO(FlowStepParameterRefDTO flowStepParamRefDTO, StepParameter param, String idFlowStepRef,
                            int idx) {

        // idx is the position supplied by the caller, not a stored id, so it identifies the
        // parameter only together with flowStepRefIndex.
        flowStepParamRefDTO.setIdx(idx);
        flowStepParamRefDTO.setName(param.getName());
        flowStepParamRefDTO.setGlobal(param.isGlobal());
        flowStepParamRefDTO.setFlowStepRefIndex(idFlowStepRef);
    }
}
