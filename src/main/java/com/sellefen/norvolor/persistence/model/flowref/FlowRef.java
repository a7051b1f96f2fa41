/*
 * Stores the description of one type of flow, keyed by its dataset index instead of a generated
 * id. DataloaderImpl saves it through merge, so a dataset loaded again with the same index
 * overwrites it.
 */
package com.sellefen.norvolor.persistence.model.flowref;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A flow referential: the description of one type of flow. Its id is the dataset index.
 */
@Entity
public class FlowRef {

	@Id
	private String id;

	private String name;

	/**
	 * Matched against Flow.type by FlowManagerImpl: flows whose type no flow ref has are its
	 * unknown flows.
	 */
	private int type;

	private Integer referenceTime;

	private Integer limitValue;

	/**
	 * A primitive, so it is false unless set.
	 */
	private boolean save;

	private String urlBackup;

	private String fileName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Integer getReferenceTime() {
		return referenceTime;
	}

	public void setReferenceTime(Integer referenceTime) {
		this.referenceTime = referenceTime;
	}

	public Integer getLimitValue() {
		return limitValue;
	}

	public void setLimitValue(Integer limitValue) {
		this.limitValue = limitValue;
	}

	public boolean isSave() {
		return save;
	}

	public void setSave(boolean save) {
		this.save = save;
	}

	public String getUrlBackup() {
		return urlBackup;
	}

	public void setUrlBackup(String urlBackup) {
		this.urlBackup = urlBackup;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
