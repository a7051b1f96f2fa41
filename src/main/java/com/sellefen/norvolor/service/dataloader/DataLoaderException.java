package com.sellefen.norvolor.service.dataloader;

/**
 * Raised when a dataset can't be loaded. It is unchecked, so that the transaction of the load
 * rolls back and nothing of the dataset is stored.
 */
public class DataLoaderException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public DataLoaderException(String message) {
		super(message);
	}

	public DataLoaderException(String message, Throwable cause) {
		super(message, cause);
	}
}
