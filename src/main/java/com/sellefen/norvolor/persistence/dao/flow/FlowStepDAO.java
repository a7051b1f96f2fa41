package com.sellefen.norvolor.persistence.dao.flow;

import com.sellefen.norvolor.persistence.dao.HibernateDAO;
import com.sellefen.norvolor.persistence.model.flow.FlowStep;

/**
 * Stores and loads flow steps.
 */
public class FlowStepDAO extends HibernateDAO {

	/**
	 * Stores a new step, or the changes of a stored one.
	 */
	public void save(FlowStep flowStep) {
		getHibernateTemplate().saveOrUpdate(flowStep);
	}

	/**
	 * @param meUUID the id of the message exchange of the step
	 * @return the step, or null
	 */
	public FlowStep loadByMeUUID(String meUUID) {
		return findFirst("from FlowStep s where s.meUUID = ?", meUUID);
	}
}
