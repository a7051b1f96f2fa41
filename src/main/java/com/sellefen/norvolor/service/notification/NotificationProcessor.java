package com.sellefen.norvolor.service.notification;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * An implementation of the NotificationProcessor is able to handle a stream of
 * notifications within a transaction. The notifications are processed in a batch
 * and the process is transactional.
 * 
 *
 */
@Transactional
public interface NotificationProcessor {

	/**
	 * Process a list of notifications to update or create entities. 
	 * 
	 * @throws NotificationProcessingException if an error occurs while dealing 
	 *         with notifications
	 */
	void process( List<Notification> notifList ) throws NotificationProcessingException;
}
