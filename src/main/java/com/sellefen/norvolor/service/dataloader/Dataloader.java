package com.sellefen.norvolor.service.dataloader;

import java.io.InputStream;

import org.springframework.transaction.annotation.Transactional;

/**
 * Service of data loader.
 */
@Transactional
public interface Dataloader {
	/**
	 * Load the specified dataset
	 * 
	 * @param filePath
	 *            the specified dataset path
	 */
	@Transactional
	public void loadDataSet(String filePath) throws DataLoaderException;

	/**
	 * Load the specified dataset
	 * 
	 * @param dataset
	 *            the specified dataset file
	 */
	@Transactional
	public void loadDataset(InputStream dataset) throws DataLoaderException;

}
