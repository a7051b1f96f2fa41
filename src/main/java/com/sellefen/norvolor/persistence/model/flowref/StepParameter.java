package com.sellefen.norvolor.persistence.model.flowref;

import javax.persistence.Embeddable;

/**
 * A parameter that a step of a flow referential declares.
 */
@Embeddable
public class StepParameter {

	private String name;

	private boolean global;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isGlobal() {
		return global;
	}

	public void setGlobal(boolean global) {
		this.global = global;
	}
}
