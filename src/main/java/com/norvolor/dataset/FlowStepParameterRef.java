/*
 * Holds one parameter record bound by JAXB to the XML type FlowStepParameterRef, with value-based
 * equality, hashing and text output over its four fields. The fields are a numeric position, a
 * name, an optional global flag and the index string of a related record. idx is a primitive and
 * global is a wrapper, so a missing idx element reads as 0 but a missing global element reads as
 * null.
 */
package com.norvolor.dataset;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.builder.JAXBEqualsBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBHashCodeBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBToStringBuilder;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FlowStepParameterRef", propOrder = { "idx", "name", "global",
		"flowStepRefIndex" })
public class FlowStepParameterRef implements Equals, HashCode, ToString {

	// Primitive int: an absent element yields 0, which cannot be told apart from an explicit 0.
	protected int idx;
	@XmlElement(required = true)
	protected String name;
	// Null when the element is absent; isGlobal returns it unchanged, so if (ref.isGlobal())
	// throws NullPointerException for such a record.
	protected Boolean global;
	@XmlElement(required = true)
	protected String flowStepRefIndex;

	public int getIdx() {
		return this.idx;
	}

	public void setIdx(int value) {
		this.idx = value;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public Boolean isGlobal() {
		return this.global;
	}

	public void setGlobal(Boolean value) {
		this.global = value;
	}

	public String getFlowStepRefIndex() {
		return this.flowStepRefIndex;
	}

	public void setFlowStepRefIndex(String value) {
		this.flowStepRefIndex = value;
	}

	// Appends the four fields in propOrder order under their field names.
	public void toString(ToStringBuilder toStringBuilder) {
		{
			int theIdx;
			theIdx = this.getIdx();
			toStringBuilder.append("idx", theIdx);
		}
		{
			String theName;
			theName = this.getName();
			toStringBuilder.append("name", theName);
		}
		{
			Boolean theGlobal;
			theGlobal = this.isGlobal();
			toStringBuilder.append("global", theGlobal);
		}
		{
			String theFlowStepRefIndex;
			theFlowStepRefIndex = this.getFlowStepRefIndex();
			toStringBuilder.append("flowStepRefIndex", theFlowStepRefIndex);
		}
	}

	public String toString() {
		ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
		this.toString(toStringBuilder);
		return toStringBuilder.toString();
	}

	// Marks the builder unequal for null or another type, leaves it untouched for the same
	// instance, and otherwise compares all four fields. Example: two parameters both read without
	// an idx element match on idx, since each holds 0. One with global null and one with global
	// false differ.
	public void equals(Object object, EqualsBuilder equalsBuilder) {
		if (!(object instanceof FlowStepParameterRef)) {
			equalsBuilder.appendSuper(false);
			return;
		}
		if (this == object) {
			return;
		}
		final FlowStepParameterRef that = ((FlowStepParameterRef) object);
		{
			int lhsIdx;
			lhsIdx = this.getIdx();
			int rhsIdx;
			rhsIdx = that.getIdx();
			equalsBuilder.append(lhsIdx, rhsIdx);
		}
		{
			String lhsName;
			lhsName = this.getName();
			String rhsName;
			rhsName = that.getName();
			equalsBuilder.append(lhsName, rhsName);
		}
		{
			Boolean lhsGlobal;
			lhsGlobal = this.isGlobal();
			Boolean rhsGlobal;
			rhsGlobal = that.isGlobal();
			equalsBuilder.append(lhsGlobal, rhsGlobal);
		}
		{
			String lhsFlowStepRefIndex;
			lhsFlowStepRefIndex = this.getFlowStepRefIndex();
			String rhsFlowStepRefIndex;
			rhsFlowStepRefIndex = that.getFlowStepRefIndex();
			equalsBuilder.append(lhsFlowStepRefIndex, rhsFlowStepRefIndex);
		}
	}

	// Returns early for a type mismatch or identity, and otherwise returns the builder's result.
	public boolean equals(Object object) {
		if (!(object instanceof FlowStepParameterRef)) {
			return false;
		}
		if (this == object) {
			return true;
		}
		EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
		this.equals(object, equalsBuilder);
		return equalsBuilder.isEquals();
	}

	// Uses the same fields in the same order as equals, so equal parameters hash alike.
	public void hashCode(HashCodeBuilder hashCodeBuilder) {
		{
			int theIdx;
			theIdx = this.getIdx();
			hashCodeBuilder.append(theIdx);
		}
		{
			String theName;
			theName = this.getName();
			hashCodeBuilder.append(theName);
		}
		{
			Boolean theGlobal;
			theGlobal = this.isGlobal();
			hashCodeBuilder.append(theGlobal);
		}
		{
			String theFlowStepRefIndex;
			theFlowStepRefIndex = this.getFlowStepRefIndex();
			hashCodeBuilder.append(theFlowStepRefIndex);
		}
	}

	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
		this.hashCode(hashCodeBuilder);
		return hashCodeBuilder.toHashCode();
	}

}
