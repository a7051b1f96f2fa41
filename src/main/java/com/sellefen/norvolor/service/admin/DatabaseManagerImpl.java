/*
 * Rebuilds the database schema by dropping it, then creating it again, through the Hibernate
 * session factory bean.
 */
package com.sellefen.norvolor.service.admin;

import javax.annotation.Resource;

import org.springframework.orm.hibernate3.LocalSessionFactoryBean;
import org.springframework.stereotype.Service;

@Service("databaseManager")
public class DatabaseManagerImpl implements DatabaseManager {
	
	/**
	 * The ampersand fetches the factory bean itself, not its SessionFactory.
	 */
	@Resource(name="&sessionFactory")
    private LocalSessionFactoryBean sessionFactory;

/* (non-Javadoc)
 * @see com.sellefen.norvolor.service.admin.DatabaseManager#recreateDatabase()
 */
	@Override
	public void recreateDatabase() {
		sessionFactory.dropDatabaseSchema();
		sessionFactory.createDatabaseSchema();
	}

}
