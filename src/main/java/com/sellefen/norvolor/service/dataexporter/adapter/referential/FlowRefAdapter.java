/*
 * Copies a FlowRef entity's fields one by one into a FlowRefDTO supplied by the caller, for
 * export, with the entity id becoming the DTO index.
 */
package com.sellefen.norvolor.service.dataexporter.adapter.referential;

import com.sellefen.norvolor.persistence.model.flowref.FlowRef;
import com.sellefen.norvolor.service.dataexporter.dto.referential.FlowRefDTO;

public class FlowRefAdapter {

	/**
	 * Fills the given DTO in place and returns nothing; both arguments must be non-null.
	 */
	public void populateDTO(FlowRefDTO flowRefDTO, FlowRef flowRef) {
		flowRefDTO.setIndex(flowRef.getId());
		flowRefDTO.setName(flowRef.getName());
		flowRefDTO.setType(flowRef.getType());
		flowRefDTO.setReferenceTime(flowRef.getReferenceTime());
		flowRefDTO.setSave(flowRef.isSave());
		flowRefDTO.setLimitValue(flowRef.getLimitValue());
		flowRefDTO.setUrlBackup(flowRef.getUrlBackup());
		flowRefDTO.setFileName(flowRef.getFileName());
	}
}
