/*
 * Holds one record bound by JAXB to the XML type FlowRef, with value-based equality, hashing and
 * text output over its fields. The eight fields are two required strings, three optional integers,
 * a boolean flag and two more strings. They are plain storage, and nothing here checks their
 * values or relates them to one another. One field order runs through propOrder, toString, equals
 * and hashCode, so a new field must be added to all four to keep them in step.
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
 * No field sets its own element name, so XML element names are the field names and renaming a
 * field renames its element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FlowRef", propOrder = { "index", "name", "type",
		"referenceTime", "limitValue", "save", "urlBackup", "fileName" })
public class FlowRef implements Equals, HashCode, ToString {

	// required = true marks the element mandatory in a schema generated from this class; JAXB does
	// not enforce it while unmarshalling unless a schema is set, so index can still be null.
	@XmlElement(required = true)
	protected String index;
	@XmlElement(required = true)
	protected String name;
	// The Integer fields are null when their elements are absent from the XML.
	protected Integer type;
	protected Integer referenceTime;
	protected Integer limitValue;
	// A primitive, so a missing save element leaves false and an absent value cannot be told from
	// an explicit false.
	protected boolean save;
	@XmlElement(required = true)
	protected String urlBackup;
	@XmlElement(required = true)
	protected String fileName;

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

	// Returns null when type was never set; unboxing the result to int would then throw
	// NullPointerException.
	public Integer getType() {
		return this.type;
	}

	public void setType(Integer value) {
		this.type = value;
	}

	public Integer getReferenceTime() {
		return this.referenceTime;
	}

	public void setReferenceTime(Integer value) {
		this.referenceTime = value;
	}

	public Integer getLimitValue() {
		return this.limitValue;
	}

	public void setLimitValue(Integer value) {
		this.limitValue = value;
	}

	public boolean isSave() {
		return this.save;
	}

	public void setSave(boolean value) {
		this.save = value;
	}

	public String getUrlBackup() {
		return this.urlBackup;
	}

	public void setUrlBackup(String value) {
		this.urlBackup = value;
	}

	public String getFileName() {
		return this.fileName;
	}

	public void setFileName(String value) {
		this.fileName = value;
	}

	// Appends the eight fields in propOrder order; null values go to the builder as they are.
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
			Integer theType;
			theType = this.getType();
			toStringBuilder.append("type", theType);
		}
		{
			Integer theReferenceTime;
			theReferenceTime = this.getReferenceTime();
			toStringBuilder.append("referenceTime", theReferenceTime);
		}
		{
			Integer theLimitValue;
			theLimitValue = this.getLimitValue();
			toStringBuilder.append("limitValue", theLimitValue);
		}
		{
			boolean theSave;
			theSave = this.isSave();
			toStringBuilder.append("save", theSave);
		}
		{
			String theUrlBackup;
			theUrlBackup = this.getUrlBackup();
			toStringBuilder.append("urlBackup", theUrlBackup);
		}
		{
			String theFileName;
			theFileName = this.getFileName();
			toStringBuilder.append("fileName", theFileName);
		}
	}

	public String toString() {
		ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
		this.toString(toStringBuilder);
		return toStringBuilder.toString();
	}

	// Marks the builder unequal for null or any other type, returns at once for the same instance,
	// and otherwise compares field by field. Example: two FlowRef objects with identical strings
	// and integers, one with save true and one with save false, end unequal at the save step. Two
	// whose type is null on both sides still match at that step.
	public void equals(Object object, EqualsBuilder equalsBuilder) {
		if (!(object instanceof FlowRef)) {
			equalsBuilder.appendSuper(false);
			return;
		}
		if (this == object) {
			return;
		}
		final FlowRef that = ((FlowRef) object);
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
			Integer lhsType;
			lhsType = this.getType();
			Integer rhsType;
			rhsType = that.getType();
			equalsBuilder.append(lhsType, rhsType);
		}
		{
			Integer lhsReferenceTime;
			lhsReferenceTime = this.getReferenceTime();
			Integer rhsReferenceTime;
			rhsReferenceTime = that.getReferenceTime();
			equalsBuilder.append(lhsReferenceTime, rhsReferenceTime);
		}
		{
			Integer lhsLimitValue;
			lhsLimitValue = this.getLimitValue();
			Integer rhsLimitValue;
			rhsLimitValue = that.getLimitValue();
			equalsBuilder.append(lhsLimitValue, rhsLimitValue);
		}
		{
			// Compared as primitives, so a FlowRef read without a save element matches one that
			// set save to false.
			boolean lhsSave;
			lhsSave = this.isSave();
			boolean rhsSave;
			rhsSave = that.isSave();
			equalsBuilder.append(lhsSave, rhsSave);
		}
		{
			String lhsUrlBackup;
			lhsUrlBackup = this.getUrlBackup();
			String rhsUrlBackup;
			rhsUrlBackup = that.getUrlBackup();
			equalsBuilder.append(lhsUrlBackup, rhsUrlBackup);
		}
		{
			String lhsFileName;
			lhsFileName = this.getFileName();
			String rhsFileName;
			rhsFileName = that.getFileName();
			equalsBuilder.append(lhsFileName, rhsFileName);
		}
	}

	// Type mismatch and identity return early, so a builder is only made for a real field-by-field
	// comparison.
	public boolean equals(Object object) {
		if (!(object instanceof FlowRef)) {
			return false;
		}
		if (this == object) {
			return true;
		}
		EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
		this.equals(object, equalsBuilder);
		return equalsBuilder.isEquals();
	}

	// Mirrors the equals pass field for field so equal FlowRef objects produce the same hash. The
	// fields are mutable, so a FlowRef must not change while it is stored as a key in a hash-based
	// collection.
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
			Integer theType;
			theType = this.getType();
			hashCodeBuilder.append(theType);
		}
		{
			Integer theReferenceTime;
			theReferenceTime = this.getReferenceTime();
			hashCodeBuilder.append(theReferenceTime);
		}
		{
			Integer theLimitValue;
			theLimitValue = this.getLimitValue();
			hashCodeBuilder.append(theLimitValue);
		}
		{
			boolean theSave;
			theSave = this.isSave();
			hashCodeBuilder.append(theSave);
		}
		{
			String theUrlBackup;
			theUrlBackup = this.getUrlBackup();
			hashCodeBuilder.append(theUrlBackup);
		}
		{
			String theFileName;
			theFileName = this.getFileName();
			hashCodeBuilder.append(theFileName);
		}
	}

	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
		this.hashCode(hashCodeBuilder);
		return hashCodeBuilder.toHashCode();
	}

}
