/*
 * Holds four lists of records that JAXB binds to and from the XML type Dataset, and gives the
 * holder value-based equality, hashing and text output built from those lists. Each list is
 * created empty on first access through its getter. toString, equals and hashCode all read through
 * the getters, so after any of them runs every list is non-null. With no setters, callers fill a
 * Dataset by adding to the live lists the getters return.
 */
package com.norvolor.dataset;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 * With FIELD access JAXB reads and writes the protected fields directly, and propOrder fixes the
 * order of child elements on output; every name in it must match a field name exactly or creating
 * the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="Dataset", propOrder={"flowRef", "flowStepRef", "flowStepErrorRef", "flowStepParameterRef"})
public class Dataset
    implements Equals, HashCode, ToString
{

    // Stays null until a getter or JAXB fills it; outside code cannot tell a null list from an
    // empty one because every reader goes through the getter.
    protected List<FlowRef> flowRef;
    protected List<FlowStepRef> flowStepRef;
    protected List<FlowStepErrorRef> flowStepErrorRef;
    protected List<FlowStepParameterRef> flowStepParameterRef;

    // Returns the live list rather than a copy, so adding or removing entries here changes this
    // Dataset directly.
    public List<FlowRef> getFlowRef() {
        if (flowRef == null) {
            flowRef = new ArrayList<FlowRef>();
        }
		return this.flowRef;
    }

    public List<FlowStepRef> getFlowStepRef() {
        if (flowStepRef == null) {
            flowStepRef = new ArrayList<FlowStepRef>();
        }
		return this.flowStepRef;
    }

    public List<FlowStepErrorRef> getFlowStepErrorRef() {
        if (flowStepErrorRef == null) {
            flowStepErrorRef = new ArrayList<FlowStepErrorRef>();
        }
		return this.flowStepErrorRef;
    }

    public List<FlowStepParameterRef> getFlowStepParameterRef() {
        if (flowStepParameterRef == null) {
            flowStepParameterRef = new ArrayList<FlowStepParameterRef>();
        }
		return this.flowStepParameterRef;
    }

    // Appends the four lists in propOrder order under their field names, creating any list that is
    // still null.
    public void toString(ToStringBuilder toStringBuilder) {
        {
            List<FlowRef> theFlowRef;
            theFlowRef = this.getFlowRef();
            toStringBuilder.append("flowRef", theFlowRef);
        }
        {
            List<FlowStepRef> theFlowStepRef;
            theFlowStepRef = this.getFlowStepRef();
            toStringBuilder.append("flowStepRef", theFlowStepRef);
        }
        {
            List<FlowStepErrorRef> theFlowStepErrorRef;
            theFlowStepErrorRef = this.getFlowStepErrorRef();
            toStringBuilder.append("flowStepErrorRef", theFlowStepErrorRef);
        }
        {
            List<FlowStepParameterRef> theFlowStepParameterRef;
            theFlowStepParameterRef = this.getFlowStepParameterRef();
            toStringBuilder.append("flowStepParameterRef", theFlowStepParameterRef);
        }
    }

    public String toString() {
        ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
        this.toString(toStringBuilder);
        return toStringBuilder.toString();
    }

    // Leaves the builder untouched for the same instance and marks it unequal for null or any
    // non-Dataset. Otherwise it appends the lists pair by pair, so position matters: the same two
    // FlowRef entries in swapped order do not match. Example: a fresh Dataset and one whose lists
    // were only read compare equal, because the getters on both sides yield empty lists.
    public void equals(Object object, EqualsBuilder equalsBuilder) {
        if (!(object instanceof Dataset)) {
            equalsBuilder.appendSuper(false);
            return ;
        }
        if (this == object) {
            return ;
        }
        final Dataset that = ((Dataset) object);
        {
            List<FlowRef> lhsFlowRef;
            lhsFlowRef = this.getFlowRef();
            List<FlowRef> rhsFlowRef;
            rhsFlowRef = that.getFlowRef();
            equalsBuilder.append(lhsFlowRef, rhsFlowRef);
        }
        {
            List<FlowStepRef> lhsFlowStepRef;
            lhsFlowStepRef = this.getFlowStepRef();
            List<FlowStepRef> rhsFlowStepRef;
            rhsFlowStepRef = that.getFlowStepRef();
            equalsBuilder.append(lhsFlowStepRef, rhsFlowStepRef);
        }
        {
            List<FlowStepErrorRef> lhsFlowStepErrorRef;
            lhsFlowStepErrorRef = this.getFlowStepErrorRef();
            List<FlowStepErrorRef> rhsFlowStepErrorRef;
            rhsFlowStepErrorRef = that.getFlowStepErrorRef();
            equalsBuilder.append(lhsFlowStepErrorRef, rhsFlowStepErrorRef);
        }
        {
            List<FlowStepParameterRef> lhsFlowStepParameterRef;
            lhsFlowStepParameterRef = this.getFlowStepParameterRef();
            List<FlowStepParameterRef> rhsFlowStepParameterRef;
            rhsFlowStepParameterRef = that.getFlowStepParameterRef();
            equalsBuilder.append(lhsFlowStepParameterRef, rhsFlowStepParameterRef);
        }
    }

    // Type and identity are checked first so those cases return without allocating a builder;
    // otherwise the result is the builder's verdict after the list-by-list pass.
    public boolean equals(Object object) {
        if (!(object instanceof Dataset)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
        this.equals(object, equalsBuilder);
        return equalsBuilder.isEquals();
    }

    // Feeds the same four lists in the same order as the equals pass so equal Datasets hash alike;
    // a field added to one pass must be added to the other.
    public void hashCode(HashCodeBuilder hashCodeBuilder) {
        {
            List<FlowRef> theFlowRef;
            theFlowRef = this.getFlowRef();
            hashCodeBuilder.append(theFlowRef);
        }
        {
            List<FlowStepRef> theFlowStepRef;
            theFlowStepRef = this.getFlowStepRef();
            hashCodeBuilder.append(theFlowStepRef);
        }
        {
            List<FlowStepErrorRef> theFlowStepErrorRef;
            theFlowStepErrorRef = this.getFlowStepErrorRef();
            hashCodeBuilder.append(theFlowStepErrorRef);
        }
        {
            List<FlowStepParameterRef> theFlowStepParameterRef;
            theFlowStepParameterRef = this.getFlowStepParameterRef();
            hashCodeBuilder.append(theFlowStepParameterRef);
        }
    }

    // The hash comes from mutable lists, so adding to a list while this Dataset is a key in a
    // hash-based collection changes its hash and the entry can no longer be found.
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
        this.hashCode(hashCodeBuilder);
        return hashCodeBuilder.toHashCode();
    }

}
