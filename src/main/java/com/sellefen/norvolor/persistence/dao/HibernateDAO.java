package com.sellefen.norvolor.persistence.dao;

import java.util.List;

import org.hibernate.Query;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Base of the DAOs: HQL queries on the Hibernate session, with their values as positional
 * parameters.
 */
public abstract class HibernateDAO extends HibernateDaoSupport {

	/**
	 * Runs a query.
	 * 
	 * @param hql the query, with a ? for each value
	 * @param values the values of the parameters
	 * @return the results
	 */
	@SuppressWarnings("unchecked")
	public <T> List<T> find(String hql, Object... values) {
		return (List<T>) getHibernateTemplate().find(hql, values);
	}

	/**
	 * Runs a query and returns its first result.
	 * 
	 * @param hql the query, with a ? for each value
	 * @param values the values of the parameters
	 * @return the first result, or null when there is none
	 */
	public <T> T findFirst(String hql, Object... values) {
		List<T> results = find(hql, values);
		return results.isEmpty() ? null : results.get(0);
	}

	/**
	 * Runs a query and returns one block of its results.
	 * 
	 * @param hql the query, with a ? for each value
	 * @param start offset of the first result
	 * @param size greatest number of results
	 * @param values the values of the parameters
	 * @return the results of the block
	 */
	@SuppressWarnings("unchecked")
	public <T> List<T> findBlock(final String hql, final long start, final int size, final Object... values) {
		return getHibernateTemplate().execute(session -> {
			Query query = session.createQuery(hql);
			for (int i = 0; i < values.length; i++) {
				query.setParameter(i, values[i]);
			}
			return (List<T>) query.setFirstResult((int) start).setMaxResults(size).list();
		});
	}

	/**
	 * Deletes an entity.
	 */
	public void delete(Object entity) {
		getHibernateTemplate().delete(entity);
	}
}
