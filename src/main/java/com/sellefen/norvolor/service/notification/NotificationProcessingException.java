package com.sellefen.norvolor.service.notification;

/**
 * Raised when a notification can't be read or processed. It is unchecked, so that the
 * transaction of the batch being processed rolls back.
 */
public class NotificationProcessingException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public NotificationProcessingException(String message) {
		super(message);
	}

	public NotificationProcessingException(String message, Throwable cause) {
		super(message, cause);
	}
}
