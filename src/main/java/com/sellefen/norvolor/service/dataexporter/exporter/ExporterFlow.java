package com.sellefen.norvolor.service.dataexporter.exporter;

import com.sellefen.norvolor.persistence.model.flow.Flow;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Transactions are declared on the interface and again per method; the method annotation takes
 * precedence, so both exports run with default read-write settings.
 */
@Transactional
public interface ExporterFlow {

	/**
	 * Export all flows in a xml file using JAXB
	 * 
	 * @param flows
	 *            the list of flow
	 * @param fileName
	 *            the file name
	 * @throws Exception
	 *             if an error occurred
	 */
	@Transactional
	void exportFlowsByJaxb(List<Flow> flows, String fileName)
			throws Exception;

	/**
	 * Export all flows in a xml file using XStream
	 * 
	 * @param flows
	 *            the list of flow
	 * @param fileName
	 *            the file name
	 * @throws Exception
	 *             if an error occurred
	 */
	@Transactional
	void exportFlowsByXStream(List<Flow> flows, String fileName)
			throws Exception;

}
