/*
 * Mirrors one FlowRef in the dataset export, read by JAXB from its fields; the entity id goes out
 * as index, which a loader turns back into the id.
 */
package com.sellefen.norvolor.service.dataexporter.dto.referential;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB form of a flow reference, with the elements of a dataset flowRef.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "flowRef")
public class FlowRefDTO {

	/** The flowRef id */
	@XmlElement(name = "index", required = true)
	protected String index;

	@XmlElement(name = "name", required = true)
	protected String name;

	@XmlElement(name = "type")
	protected Integer type;

	/**
	 * When null, JAXB writes no referenceTime element; the same goes for limitValue and type.
	 */
	@XmlElement(name = "referenceTime")
	protected Integer referenceTime;

	@XmlElement(name = "limitValue")
	protected Integer limitValue;

	/**
	 * A primitive, so a save element is always written, false unless set.
	 */
	@XmlElement(name = "save")
	protected boolean save;

	/**
	 * required only marks the element in a generated schema; a null value is left out, not
	 * rejected.
	 */
	@XmlElement(name = "urlBackup", required = true)
	protected String urlBackup;

	@XmlElement(name = "fileName", required = true)
	protected String fileName;

	public void setIndex(String index) {
		this.index = index;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setReferenceTime(Integer referenceTime) {
		this.referenceTime = referenceTime;
	}

	public void setLimitValue(Integer limitValue) {
		this.limitValue = limitValue;
	}

	public void setSave(boolean save) {
		this.save = save;
	}

	public void setUrlBackup(String urlBackup) {
		this.urlBackup = urlBackup;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
