/*
 * Holds one flow step's exported values as a JAXB bean written under the root element flowStepRef.
 * FlowStepRefAdapter.populateDTO fills every field from a FlowStepRef, taking flowRefIndex from
 * the step's parent FlowRef. Because the access type is NONE, only the annotated fields below are
 * marshalled, and the getters and setters are never bound.
 */
package com.sellefen.norvolor.service.dataexporter.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/*
* DTO Object for the FlowStep Class
* Used for the JAXB marshalling/unmarshalling.
*/
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name="flowStepRef")
public class FlowStepRefDTO {
    /**
     * The index is the FlowStepRef id; FlowStepErrorRefDTO stores its step's id as
     * flowStepRefIndex, which ties exported errors back to this step.
     */
    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Boxed Booleans can be null, and JAXB leaves a null field out of the output; required only
     * shapes a generated schema.
     */
    public Boolean getFlowEndStep() {
        return flowEndStep;
    }

    public void setFlowEndStep(Boolean flowEndStep) {
        this.flowEndStep = flowEndStep;
    }

    public Boolean getFlowStartStep() {
        return flowStartStep;
    }

    public void setFlowStartStep(Boolean flowStartStep) {
        this.flowStartStep = flowStartStep;
    }

    /**
     * Holds the owning FlowRef's id, linking this step to its flow in the exported data.
     */
    public String getFlowRefIndex() {
        return flowRefIndex;
    }

    public void setFlowRefIndex(String flowRefIndex) {
        this.flowRefIndex = flowRefIndex;
    }

    /**
     * The element name uses the same spelling, so renaming the field or annotation changes the
     * exported XML.
     */
    public String getSucessMessage() {
        return sucessMessage;
    }

    public void setSucessMessage(String sucessMessage) {
        this.sucessMessage = sucessMessage;
    }

    public String getDefaultErrorMessage() {
        return defaultErrorMessage;
    }

    public void setDefaultErrorMessage(String defaultErrorMessage) {
        this.defaultErrorMessage = defaultErrorMessage;
    }

    /** param in the file*/
    @XmlElement(name="index", required = true)
    protected String index;
    @XmlElement(name="name", required = true)
    protected String name;
    @XmlElement(name="interfaceName", required = true)
    protected String interfaceName;
    @XmlElement(name="serviceName", required = true)
    protected String serviceName;
    @XmlElement(name="flowEndStep", required = true)
    protected Boolean flowEndStep;
    @XmlElement(name="flowStartStep", required = true)
    protected Boolean flowStartStep;
    @XmlElement(name="flowRefIndex", required = true)
    protected String flowRefIndex;
    @XmlElement(name="sucessMessage", required = true)
    protected String sucessMessage;
    /**
     * Unlike the other elements, this one is not required, so a generated schema makes it
     * optional.
     */
    @XmlElement(name="defaultErrorMessage")
    /** can be null */
    protected String defaultErrorMessage;
}
