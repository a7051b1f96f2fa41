/*
 * Declares a transactional export of referential data to a writer, given an attribute array.
 */
package com.sellefen.norvolor.service.dataexporter.exporter;

import java.io.Writer;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface ExporterReferential {

	@Transactional
	void exportReferential(Writer writer, String[] attributes) throws Exception;
}
