/*
 * Holds one step record bound by JAXB to the XML type FlowStepRef, with value-based equality,
 * hashing and text output over its nine fields. The fields are an index, a name, interface and
 * service names, optional start and end flags, the index string of a related record, and two
 * message texts. The start and end flags are stored separately, and each may be true, false or
 * null. The same nine-field order runs through propOrder, toString, equals and hashCode.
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
 * propOrder lists field names, including sucessMessage, and these are also the XML element names
 * because no field sets its own name. Renaming any field changes the XML it reads and writes, and
 * a name in propOrder that matches no field makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FlowStepRef", propOrder = { "index", "name", "interfaceName",
		"serviceName", "flowEndStep", "flowStartStep", "flowRefIndex",
		"sucessMessage", "defaultErrorMessage" })
public class FlowStepRef implements Equals, HashCode, ToString {

	// The required flags on the seven string fields affect schema generation; without a schema set
	// on the unmarshaller, a missing element leaves the field null.
	@XmlElement(required = true)
	protected String index;
	@XmlElement(required = true)
	protected String name;
	@XmlElement(required = true)
	protected String interfaceName;
	@XmlElement(required = true)
	protected String serviceName;
	// Both flags are wrappers and are null when their elements are absent, so equals and hashCode
	// treat null, false and true as three distinct values.
	protected Boolean flowEndStep;
	protected Boolean flowStartStep;
	@XmlElement(required = true)
	protected String flowRefIndex;
	@XmlElement(required = true)
	protected String sucessMessage;
	@XmlElement(required = true)
	protected String defaultErrorMessage;

	public String getIndex() {
		return this.index;
	}

	public void setIndex(String value) {
		this.index = value;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getInterfaceName() {
		return this.interfaceName;
	}

	public void setInterfaceName(String value) {
		this.interfaceName = value;
	}

	public String getServiceName() {
		return this.serviceName;
	}

	public void setServiceName(String value) {
		this.serviceName = value;
	}

	// Returns the wrapper as stored; a caller that unboxes it must handle null for steps read
	// without a flowEndStep element.
	public Boolean isFlowEndStep() {
		return this.flowEndStep;
	}

	public void setFlowEndStep(Boolean value) {
		this.flowEndStep = value;
	}

	public Boolean isFlowStartStep() {
		return this.flowStartStep;
	}

	public void setFlowStartStep(Boolean value) {
		this.flowStartStep = value;
	}

	// Stored exactly as given; this class never resolves it against any other record.
	public String getFlowRefIndex() {
		return this.flowRefIndex;
	}

	public void setFlowRefIndex(String value) {
		this.flowRefIndex = value;
	}

	public String getSucessMessage() {
		return this.sucessMessage;
	}

	public void setSucessMessage(String value) {
		this.sucessMessage = value;
	}

	public String getDefaultErrorMessage() {
		return this.defaultErrorMessage;
	}

	public void setDefaultErrorMessage(String value) {
		this.defaultErrorMessage = value;
	}

	// Appends all nine fields in propOrder order under their field names; null values go to the
	// builder unchanged.
	public void toString(ToStringBuilder toStringBuilder) {
		{
			String theIndex;
			theIndex = this.getIndex();
			toStringBuilder.append("index", theIndex);
		}
		{
			String theName;
			theName = this.getName();
			toStringBuilder.append("name", theName);
		}
		{
			String theInterfaceName;
			theInterfaceName = this.getInterfaceName();
			toStringBuilder.append("interfaceName", theInterfaceName);
		}
		{
			String theServiceName;
			theServiceName = this.getServiceName();
			toStringBuilder.append("serviceName", theServiceName);
		}
		{
			Boolean theFlowEndStep;
			theFlowEndStep = this.isFlowEndStep();
			toStringBuilder.append("flowEndStep", theFlowEndStep);
		}
		{
			Boolean theFlowStartStep;
			theFlowStartStep = this.isFlowStartStep();
			toStringBuilder.append("flowStartStep", theFlowStartStep);
		}
		{
			String theFlowRefIndex;
			theFlowRefIndex = this.getFlowRefIndex();
			toStringBuilder.append("flowRefIndex", theFlowRefIndex);
		}
		{
			String theSucessMessage;
			theSucessMessage = this.getSucessMessage();
			toStringBuilder.append("sucessMessage", theSucessMessage);
		}
		{
			String theDefaultErrorMessage;
			theDefaultErrorMessage = this.getDefaultErrorMessage();
			toStringBuilder.append("defaultErrorMessage", theDefaultErrorMessage);
		}
	}

	public String toString() {
		ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
		this.toString(toStringBuilder);
		return toStringBuilder.toString();
	}

	// Marks the builder unequal for null or another type, leaves it untouched for the same
	// instance, and otherwise compares all nine fields in order. Example: two steps that are
	// identical except that flowStartStep is null on one and false on the other end unequal at
	// that step.
	public void equals(Object object, EqualsBuilder equalsBuilder) {
		if (!(object instanceof FlowStepRef)) {
			equalsBuilder.appendSuper(false);
			return;
		}
		if (this == object) {
			return;
		}
		final FlowStepRef that = ((FlowStepRef) object);
		{
			String lhsIndex;
			lhsIndex = this.getIndex();
			String rhsIndex;
			rhsIndex = that.getIndex();
			equalsBuilder.append(lhsIndex, rhsIndex);
		}
		{
			String lhsName;
			lhsName = this.getName();
			String rhsName;
			rhsName = that.getName();
			equalsBuilder.append(lhsName, rhsName);
		}
		{
			String lhsInterfaceName;
			lhsInterfaceName = this.getInterfaceName();
			String rhsInterfaceName;
			rhsInterfaceName = that.getInterfaceName();
			equalsBuilder.append(lhsInterfaceName, rhsInterfaceName);
		}
		{
			String lhsServiceName;
			lhsServiceName = this.getServiceName();
			String rhsServiceName;
			rhsServiceName = that.getServiceName();
			equalsBuilder.append(lhsServiceName, rhsServiceName);
		}
		{
			Boolean lhsFlowEndStep;
			lhsFlowEndStep = this.isFlowEndStep();
			Boolean rhsFlowEndStep;
			rhsFlowEndStep = that.isFlowEndStep();
			equalsBuilder.append(lhsFlowEndStep, rhsFlowEndStep);
		}
		{
			Boolean lhsFlowStartStep;
			lhsFlowStartStep = this.isFlowStartStep();
			Boolean rhsFlowStartStep;
			rhsFlowStartStep = that.isFlowStartStep();
			equalsBuilder.append(lhsFlowStartStep, rhsFlowStartStep);
		}
		{
			String lhsFlowRefIndex;
			lhsFlowRefIndex = this.getFlowRefIndex();
			String rhsFlowRefIndex;
			rhsFlowRefIndex = that.getFlowRefIndex();
			equalsBuilder.append(lhsFlowRefIndex, rhsFlowRefIndex);
		}
		{
			String lhsSucessMessage;
			lhsSucessMessage = this.getSucessMessage();
			String rhsSucessMessage;
			rhsSucessMessage = that.getSucessMessage();
			equalsBuilder.append(lhsSucessMessage, rhsSucessMessage);
		}
		{
			String lhsDefaultErrorMessage;
			lhsDefaultErrorMessage = this.getDefaultErrorMessage();
			String rhsDefaultErrorMessage;
			rhsDefaultErrorMessage = that.getDefaultErrorMessage();
			equalsBuilder
					.append(lhsDefaultErrorMessage, rhsDefaultErrorMessage);
		}
	}

	// Type mismatch and identity return early, so the builder is only created when fields must
	// actually be compared.
	public boolean equals(Object object) {
		if (!(object instanceof FlowStepRef)) {
			return false;
		}
		if (this == object) {
			return true;
		}
		EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
		this.equals(object, equalsBuilder);
		return equalsBuilder.isEquals();
	}

	// Feeds the nine fields in the same order as equals so equal steps hash alike; because every
	// field has a setter, changing one while the step is a key in a hash-based collection loses
	// the entry.
	public void hashCode(HashCodeBuilder hashCodeBuilder) {
		{
			String theIndex;
			theIndex = this.getIndex();
			hashCodeBuilder.append(theIndex);
		}
		{
			String theName;
			theName = this.getName();
			hashCodeBuilder.append(theName);
		}
		{
			String theInterfaceName;
			theInterfaceName = this.getInterfaceName();
			hashCodeBuilder.append(theInterfaceName);
		}
		{
			String theServiceName;
			theServiceName = this.getServiceName();
			hashCodeBuilder.append(theServiceName);
		}
		{
			Boolean theFlowEndStep;
			theFlowEndStep = this.isFlowEndStep();
			hashCodeBuilder.append(theFlowEndStep);
		}
		{
			Boolean theFlowStartStep;
			theFlowStartStep = this.isFlowStartStep();
			hashCodeBuilder.append(theFlowStartStep);
		}
		{
			String theFlowRefIndex;
			theFlowRefIndex = this.getFlowRefIndex();
			hashCodeBuilder.append(theFlowRefIndex);
		}
		{
			String theSucessMessage;
			theSucessMessage = this.getSucessMessage();
			hashCodeBuilder.append(theSucessMessage);
		}
		{
			String theDefaultErrorMessage;
			theDefaultErrorMessage = this.getDefaultErrorMessage();
			hashCodeBuilder.append(theDefaultErrorMessage);
		}
	}

	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
		this.hashCode(hashCodeBuilder);
		return hashCodeBuilder.toHashCode();
	}

}
