package com.sellefen.norvolor.persistence.model.flow;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;

/**
 * A flow instance, named by the id that the Petals flow component gives it.
 */
@Entity
public class Flow {

	@Id
	@GeneratedValue
	private long id;

	@Column(unique = true)
	private String idpetals;

	/** The type of the flow, as the flow referential names it */
	private int type;

	/** The steps go with their flow when it is deleted */
	@OneToMany(mappedBy = "flow", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private List<FlowStep> steps = new ArrayList<FlowStep>();

	public long getId() {
		return id;
	}

	public String getIdpetals() {
		return idpetals;
	}

	public void setIdpetals(String idpetals) {
		this.idpetals = idpetals;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public List<FlowStep> getSteps() {
		return steps;
	}
}
