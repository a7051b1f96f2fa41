package com.sellefen.norvolor.service.dataexporter;

import java.io.Writer;

import org.springframework.transaction.annotation.Transactional;

/**
 *
 * Generic Inferface for the Exporter Service
 * @Transactional forces every use to be part of a transaction
 */
@Transactional
public interface Exporter {

    /**
     * Export referential.
     *
     * @param ostream the ostream
     * @param ids the ids
     * @throws Exception the exception
     */
    @Transactional
    public void exportReferential(Writer ostream, String[] ids) throws Exception;

}
