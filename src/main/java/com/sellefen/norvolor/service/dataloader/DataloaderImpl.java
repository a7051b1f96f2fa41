/*
 * Reads a dataset document and stores its flow refs, step refs, errors and parameters in that
 * order, since each later kind names its parent by an index read before. Each entity is saved by
 * merge and the returned instance is kept in a map by index, so children link to stored instances.
 * Parameters are sorted by idx over the whole document and appended to their step ref's list.
 */
package com.sellefen.norvolor.service.dataloader;

import com.norvolor.dataset.Dataset;
import com.norvolor.dataset.FlowStepParameterRef;
import com.norvolor.dataset.ObjectFactory;
import com.sellefen.norvolor.persistence.dao.flowref.FlowRefDAO;
import com.sellefen.norvolor.persistence.model.flowref.FlowRef;
import com.sellefen.norvolor.persistence.model.flowref.FlowStepErrorRef;
import com.sellefen.norvolor.persistence.model.flowref.FlowStepRef;
import com.sellefen.norvolor.persistence.model.flowref.StepParameter;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import org.springframework.stereotype.Service;

/**
 * Loads a dataset document into the flow referential. The dataset indexes become the ids, so a
 * dataset loaded again updates what it stored before.
 */
@Service("dataloader")
public class DataloaderImpl implements Dataloader {

	@Resource(name = "flowRefDAO")
	private FlowRefDAO flowRefDAO;

	@Override
	public void loadDataSet(String filePath) throws DataLoaderException {
		// The stream is closed whether the load succeeds or fails; an IOException from opening or
		// closing becomes a DataLoaderException, and one thrown by the load passes through.
		try (InputStream dataset = new FileInputStream(filePath)) {
			loadDataset(dataset);
		} catch (IOException e) {
			throw new DataLoaderException("Can't read the dataset file " + filePath, e);
		}
	}

	@Override
	public void loadDataset(InputStream input) throws DataLoaderException {
		Dataset dataset;
		try {
			dataset = (Dataset) ((JAXBElement<?>) JAXBContext.newInstance(ObjectFactory.class)
					.createUnmarshaller().unmarshal(input)).getValue();
		} catch (JAXBException e) {
			// Malformed or unbindable documents end here, before anything is stored.
			throw new DataLoaderException("The document is not a dataset", e);
		}

		Map<String, FlowRef> flowRefs = new HashMap<String, FlowRef>();
		for (com.norvolor.dataset.FlowRef ref : dataset.getFlowRef()) {
			FlowRef flowRef = new FlowRef();
			flowRef.setId(ref.getIndex());
			flowRef.setName(ref.getName());
			flowRef.setType(ref.getType());
			flowRef.setReferenceTime(ref.getReferenceTime());
			flowRef.setLimitValue(ref.getLimitValue());
			flowRef.setSave(ref.isSave());
			flowRef.setUrlBackup(ref.getUrlBackup());
			flowRef.setFileName(ref.getFileName());
			// merge returns the stored instance, not the one built above; the map keeps that one
			// for the step refs.
			flowRefs.put(ref.getIndex(), flowRefDAO.save(flowRef));
		}

		// A step ref stored again loses its parameters, which the dataset lists anew.
		Map<String, FlowStepRef> stepRefs = new HashMap<String, FlowStepRef>();
		for (com.norvolor.dataset.FlowStepRef ref : dataset.getFlowStepRef()) {
			FlowStepRef stepRef = new FlowStepRef();
			stepRef.setId(ref.getIndex());
			stepRef.setName(ref.getName());
			stepRef.setInterfaceName(ref.getInterfaceName());
			stepRef.setServiceName(ref.getServiceName());
			// Absent and false both store false.
			stepRef.setFlowStartStep(Boolean.TRUE.equals(ref.isFlowStartStep()));
			stepRef.setFlowEndStep(Boolean.TRUE.equals(ref.isFlowEndStep()));
			stepRef.setSuccessMessage(ref.getSucessMessage());
			stepRef.setDefaultErrorMessage(ref.getDefaultErrorMessage());
			// The flow ref must be in this same document: one stored by an earlier load but not
			// listed here is not found and ends the load.
			stepRef.setFlowref(indexed(flowRefs, ref.getFlowRefIndex(), "flowRef"));
			stepRefs.put(ref.getIndex(), flowRefDAO.save(stepRef));
		}

		for (com.norvolor.dataset.FlowStepErrorRef ref : dataset.getFlowStepErrorRef()) {
			FlowStepErrorRef errorRef = new FlowStepErrorRef();
			errorRef.setId(ref.getIndex());
			errorRef.setErrorCode(ref.getErrorCode());
			errorRef.setMessage(ref.getMessage());
			errorRef.setFlowstepref(indexed(stepRefs, ref.getFlowStepRefIndex(), "flowStepRef"));
			// Errors are not kept in a map, as nothing in the dataset points to them.
			flowRefDAO.save(errorRef);
		}

		// Copied so the sort leaves the dataset's own list as read.
		List<FlowStepParameterRef> parameterRefs = new ArrayList<FlowStepParameterRef>(
				dataset.getFlowStepParameterRef());
		// The sort spans all parameters and is stable; a step whose parameters have idx 5, 2, 9
		// gets them appended as 2, 5, 9 at positions 0, 1, 2.
		parameterRefs.sort(Comparator.comparingInt(FlowStepParameterRef::getIdx));
		for (FlowStepParameterRef ref : parameterRefs) {
			StepParameter parameter = new StepParameter();
			parameter.setName(ref.getName());
			parameter.setGlobal(Boolean.TRUE.equals(ref.isGlobal()));
			indexed(stepRefs, ref.getFlowStepRefIndex(), "flowStepRef").getParameters().add(parameter);
		}
	}

	/**
	 * @return the entity of the dataset that the index names
	 * @throws DataLoaderException if it names none
	 */
	private static <T> T indexed(Map<String, T> entities, String index, String kind) {
		T entity = entities.get(index);
		if (entity == null) {
			throw new DataLoaderException("The index " + index + " names no " + kind + " of the dataset");
		}
		return entity;
	}
}
