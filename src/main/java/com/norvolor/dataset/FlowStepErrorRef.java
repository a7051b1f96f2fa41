/*
 * Holds one error record bound by JAXB to the XML type FlowStepErrorRef, with value-based
 * equality, hashing and text output over its four fields. The fields are an index, a message, an
 * optional integer code and the index string of a related record. The index strings are stored as
 * given, and nothing here looks up what flowStepRefIndex points to.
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

/**
 * Field names are both the XML element names and the propOrder entries, so a rename must be made
 * in both places or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FlowStepErrorRef", propOrder = { "index", "message",
		"errorCode", "flowStepRefIndex" })
public class FlowStepErrorRef implements Equals, HashCode, ToString {

	// Marked required for schema generation only; unmarshalling without a schema can leave it
	// null.
	@XmlElement(required = true)
	protected String index;
	@XmlElement(required = true)
	protected String message;
	// Null when the errorCode element is absent; callers that unbox it to int must handle that
	// case.
	protected Integer errorCode;
	@XmlElement(required = true)
	protected String flowStepRefIndex;

	public String getIndex() {
		return this.index;
	}

	public void setIndex(String value) {
		this.index = value;
	}

	public String getMessage() {
		return this.message;
	}

	public void setMessage(String value) {
		this.message = value;
	}

	public Integer getErrorCode() {
		return this.errorCode;
	}

	public void setErrorCode(Integer value) {
		this.errorCode = value;
	}

	public String getFlowStepRefIndex() {
		return this.flowStepRefIndex;
	}

	public void setFlowStepRefIndex(String value) {
		this.flowStepRefIndex = value;
	}

	public void toString(ToStringBuilder toStringBuilder) {
		{
			String theIndex;
			theIndex = this.getIndex();
			toStringBuilder.append("index", theIndex);
		}
		{
			String theMessage;
			theMessage = this.getMessage();
			toStringBuilder.append("message", theMessage);
		}
		{
			Integer theErrorCode;
			theErrorCode = this.getErrorCode();
			toStringBuilder.append("errorCode", theErrorCode);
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
	// instance, and otherwise compares all four fields in propOrder order. A null on both sides
	// counts as equal and a null on one side does not, so an error with code 5 and one with no
	// code differ.
	public void equals(Object object, EqualsBuilder equalsBuilder) {
		if (!(object instanceof FlowStepErrorRef)) {
			equalsBuilder.appendSuper(false);
			return;
		}
		if (this == object) {
			return;
		}
		final FlowStepErrorRef that = ((FlowStepErrorRef) object);
		{
			String lhsIndex;
			lhsIndex = this.getIndex();
			String rhsIndex;
			rhsIndex = that.getIndex();
			equalsBuilder.append(lhsIndex, rhsIndex);
		}
		{
			String lhsMessage;
			lhsMessage = this.getMessage();
			String rhsMessage;
			rhsMessage = that.getMessage();
			equalsBuilder.append(lhsMessage, rhsMessage);
		}
		{
			Integer lhsErrorCode;
			lhsErrorCode = this.getErrorCode();
			Integer rhsErrorCode;
			rhsErrorCode = that.getErrorCode();
			equalsBuilder.append(lhsErrorCode, rhsErrorCode);
		}
		{
			String lhsFlowStepRefIndex;
			lhsFlowStepRefIndex = this.getFlowStepRefIndex();
			String rhsFlowStepRefIndex;
			rhsFlowStepRefIndex = that.getFlowStepRefIndex();
			equalsBuilder.append(lhsFlowStepRefIndex, rhsFlowStepRefIndex);
		}
	}

	// Returns early for a type mismatch or the same instance, and otherwise returns the builder's
	// result.
	public boolean equals(Object object) {
		if (!(object instanceof FlowStepErrorRef)) {
			return false;
		}
		if (this == object) {
			return true;
		}
		EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
		this.equals(object, equalsBuilder);
		return equalsBuilder.isEquals();
	}

	// Appends the fields in the same order as equals so equal errors hash alike; changing a field
	// while the object is a hash key loses the entry.
	public void hashCode(HashCodeBuilder hashCodeBuilder) {
		{
			String theIndex;
			theIndex = this.getIndex();
			hashCodeBuilder.append(theIndex);
		}
		{
			String theMessage;
			theMessage = this.getMessage();
			hashCodeBuilder.append(theMessage);
		}
		{
			Integer theErrorCode;
			theErrorCode = this.getErrorCode();
			hashCodeBuilder.append(theErrorCode);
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
