package com.sellefen.norvolor.service.dataexporter.adapter;

import com.sellefen.norvolor.persistence.model.flowref.FlowRef;
import com.sellefen.norvolor.service.dataexporter.dto.FlowRefDTO;

/*
 * Adpater to map FlowRef Object to its DTO Object
 */
public class FlowRefAdapter {

    /**
     * Populate DTO.
     *
     * @param flowRefDTO the flow ref dto
     * @param flowRef the flow ref
     */
    public void populateDTO(FlowRefDTO flowRefDTO, FlowRef flowRef) {
        // The entity id becomes the DTO index, which step DTOs point back to through flowRefIndex.
        flowRefDTO.setIndex(flowRef.getId());
        flowRefDTO.setName(flowRef.getName());
        flowRefDTO.setType(flowRef.getType());
    }
}
