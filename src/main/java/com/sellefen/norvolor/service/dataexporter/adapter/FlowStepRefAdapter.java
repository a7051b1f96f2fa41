package com.sellefen.norvolor.service.dataexporter.adapter;

import com.sellefen.norvolor.persistence.model.flowref.FlowStepRef;
import com.sellefen.norvolor.persistence.model.flowref.StepParameter;
import com.sellefen.norvolor.service.dataexporter.dto.FlowStepParameterRefDTO;
import com.sellefen.norvolor.service.dataexporter.dto.FlowStepRefDTO;

import java.util.List;

/**
 * This object is responsible of mapping between the FlowstepRef Object and the dto FlowStepRef Object
 *
 */
public class FlowStepRefAdapter {

    /**
     * Populate DTO.
     *
     * @param flowStepRefDTO the flow step ref dto
     * @param flowStepRef the flow step ref
     */
    public void populateDTO(FlowStepRefDTO flowStepRefDTO, FlowStepRef flowStepRef) {

        flowStepRefDTO.setIndex(flowStepRef.getId());
        flowStepRefDTO.setFlowEndStep(flowStepRef.isFlowEndStep());
        flowStepRefDTO.setFlowStartStep(flowStepRef.isFlowStartStep());
        flowStepRefDTO.setName(flowStepRef.getName());
        flowStepRefDTO.setInterfaceName(flowStepRef.getInterfaceName());
        flowStepRefDTO.setServiceName(flowStepRef.getServiceName());
        flowStepRefDTO.setDefaultErrorMessage(flowStepRef.getDefaultErrorMessage());
        flowStepRefDTO.setSucessMessage(flowStepRef.getSuccessMessage());
        // The parent flow's id goes into flowRefIndex and must match that flow DTO's index. A null
        // flowref raises NullPointerException.
        flowStepRefDTO.setFlowRefIndex(flowStepRef.getFlowref().getId());
    }

    /**
     * Setup Parameter of the flow step.
     *
     * @param flowStepParamsRefDTO the flow step params ref dto
     * @param parameters the parameters
     * @param idFlowStepRef the id flow step ref
     */
    public void populateParamDTO(List<FlowStepParameterRefDTO> flowStepParamsRefDTO,
                                 List<StepParameter> parameters, String idFlowStepRef) {

        // Appends one DTO per parameter to the caller's list and keeps any entries already there.
        // Each idx is the parameter's position, so reordering parameters renumbers them. An empty
        // list adds nothing.
        int i;
        for (i = 0; i < parameters.size(); i++) {
            FlowStepParamRefAdapter paramAdapter = new FlowStepParamRefAdapter();
            FlowStepParameterRefDTO flowStepParamRefDTO = new FlowStepParameterRefDTO();
            paramAdapter.populateDTO(flowStepParamRefDTO, parameters.get(i), idFlowStepRef, i);
            flowStepParamsRefDTO.add(flowStepParamRefDTO);

        }
    }
}
