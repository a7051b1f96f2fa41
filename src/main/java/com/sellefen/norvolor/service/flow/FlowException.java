package com.sellefen.norvolor.service.flow;

/**
 * Raised when a flow or a flow step can't be managed.
 */
public class FlowException extends Exception {

	private static final long serialVersionUID = 1L;

	public FlowException(String message) {
		super(message);
	}
}
