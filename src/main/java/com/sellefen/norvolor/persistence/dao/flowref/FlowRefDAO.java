package com.sellefen.norvolor.persistence.dao.flowref;

import com.sellefen.norvolor.persistence.dao.HibernateDAO;

/**
 * Stores and loads the flow referential: flow refs, their step refs and errors.
 */
public class FlowRefDAO extends HibernateDAO {

	/**
	 * Stores a referential entity under its id, inserting it or updating the stored one.
	 * 
	 * @return the stored entity
	 */
	public <T> T save(T entity) {
		return getHibernateTemplate().merge(entity);
	}
}
