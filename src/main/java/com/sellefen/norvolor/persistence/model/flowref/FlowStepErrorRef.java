package com.sellefen.norvolor.persistence.model.flowref;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * An error that a step of a flow referential may end with. Its id is the dataset index.
 */
@Entity
public class FlowStepErrorRef {

	@Id
	private String id;

	private Integer errorCode;

	private String message;

	@ManyToOne(optional = false)
	private FlowStepRef flowstepref;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public FlowStepRef getFlowstepref() {
		return flowstepref;
	}

	public void setFlowstepref(FlowStepRef flowstepref) {
		this.flowstepref = flowstepref;
	}
}
