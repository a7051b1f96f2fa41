/*
 * Builds a DatasetDTO from the stored referential and marshals it to a writer. It first picks the
 * flow refs, then queries the step refs of each and the errors of each step ref, converting each
 * with an adapter and appending it to the flat lists of the dataset, so step refs are listed in
 * the order their flow refs come.
 */
package com.sellefen.norvolor.service.dataexporter.exporter;

import com.sellefen.norvolor.persistence.dao.flowref.FlowRefDAO;
import com.sellefen.norvolor.persistence.model.flowref.FlowRef;
import com.sellefen.norvolor.persistence.model.flowref.FlowStepErrorRef;
import com.sellefen.norvolor.persistence.model.flowref.FlowStepRef;
import com.sellefen.norvolor.service.dataexporter.Exporter;
import com.sellefen.norvolor.service.dataexporter.adapter.referential.FlowRefAdapter;
import com.sellefen.norvolor.service.dataexporter.adapter.referential.FlowStepErrorRefAdapter;
import com.sellefen.norvolor.service.dataexporter.adapter.referential.FlowStepRefAdapter;
import com.sellefen.norvolor.service.dataexporter.dto.referential.DatasetDTO;
import com.sellefen.norvolor.service.dataexporter.dto.referential.FlowRefDTO;
import com.sellefen.norvolor.service.dataexporter.dto.referential.FlowStepErrorRefDTO;
import com.sellefen.norvolor.service.dataexporter.dto.referential.FlowStepRefDTO;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.springframework.stereotype.Service;

/**
 * Exports flow referentials as a dataset document, which the Dataloader loads back.
 */
@Service("exporterReferential")
public class ExporterReferentialImpl implements ExporterReferential, Exporter {

	@Resource(name = "flowRefDAO")
	private FlowRefDAO flowRefDAO;

	/**
	 * Writes the flow refs of the given ids, or all of them when no id is given, with their step
	 * refs, errors and parameters.
	 */
	@Override
	public void exportReferential(Writer writer, String[] ids) throws Exception {
		List<FlowRef> flowRefs = new ArrayList<FlowRef>();
		// Null and an empty array both mean every flow ref.
		if (ids == null || ids.length == 0) {
			flowRefs.addAll(flowRefDAO.<FlowRef>find("from FlowRef r order by r.id"));
		} else {
			// Ids are looked up in the given order; an unknown id adds nothing and an id given
			// twice exports its flow ref twice.
			for (String id : ids) {
				flowRefs.addAll(flowRefDAO.<FlowRef>find("from FlowRef r where r.id = ?", id));
			}
		}

		// The adapters are made once per call and used for every entity.
		FlowRefAdapter flowRefAdapter = new FlowRefAdapter();
		FlowStepRefAdapter stepRefAdapter = new FlowStepRefAdapter();
		FlowStepErrorRefAdapter errorRefAdapter = new FlowStepErrorRefAdapter();
		DatasetDTO dataset = new DatasetDTO();
		for (FlowRef flowRef : flowRefs) {
			FlowRefDTO flowRefDTO = new FlowRefDTO();
			flowRefAdapter.populateDTO(flowRefDTO, flowRef);
			dataset.getFlowRefs().add(flowRefDTO);

			// Ids are strings, so ordering is lexical: step refs 2 and 10 come out as 10, then 2.
			for (FlowStepRef stepRef : flowRefDAO.<FlowStepRef>find(
					"from FlowStepRef s where s.flowref = ? order by s.id", flowRef)) {
				FlowStepRefDTO stepRefDTO = new FlowStepRefDTO();
				stepRefAdapter.populateDTO(stepRefDTO, stepRef);
				dataset.getFlowStepRefs().add(stepRefDTO);
				// The parameters go straight into the dataset's parameter list, handed the step
				// ref id that links them back.
				stepRefAdapter.populateParamDTO(dataset.getFlowStepParameterRefs(), stepRef.getParameters(),
						stepRef.getId());

				for (FlowStepErrorRef errorRef : flowRefDAO.<FlowStepErrorRef>find(
						"from FlowStepErrorRef e where e.flowstepref = ? order by e.id", stepRef)) {
					FlowStepErrorRefDTO errorRefDTO = new FlowStepErrorRefDTO();
					errorRefAdapter.populateDTO(errorRefDTO, errorRef);
					dataset.getFlowStepErrorRefs().add(errorRefDTO);
				}
			}
		}

		// The writer is not closed here; the caller owns it.
		Marshaller marshaller = JAXBContext.newInstance(DatasetDTO.class).createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		marshaller.marshal(dataset, writer);
	}
}
