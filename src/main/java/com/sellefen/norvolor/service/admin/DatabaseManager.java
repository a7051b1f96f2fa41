package com.sellefen.norvolor.service.admin;

import org.springframework.transaction.annotation.Transactional;

/**
 * Manage administration operations around the database  
 */
@Transactional
public interface DatabaseManager {
	
	/** Rebuild database schema */
	public void recreateDatabase();

}
