package com.sellefen.norvolor.service.notification;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A notification of the start (status -1) or the end (status 0 or more) of a flow step.
 */
public class Notification {

	/** The petals id of the flow */
	private String processId;

	private int processType;

	private int status;

	private String interfaceName;

	private String endpointName;

	private String serviceName;

	/** The id of the message exchange, which names the step */
	private String meUUID;

	private Date notifDate;

	private List<String> params = new ArrayList<String>();

	/**
	 * A notification can be processed when it names its flow and its step, and is dated.
	 */
	public boolean isValid() {
		return processId != null && meUUID != null && notifDate != null;
	}

	public void addParam(String param) {
		params.add(param);
	}

	public List<String> getParams() {
		return params;
	}

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public int getProcessType() {
		return processType;
	}

	public void setProcessType(int processType) {
		this.processType = processType;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public String getEndpointName() {
		return endpointName;
	}

	public void setEndpointName(String endpointName) {
		this.endpointName = endpointName;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getMeUUID() {
		return meUUID;
	}

	public void setMeUUID(String meUUID) {
		this.meUUID = meUUID;
	}

	public Date getNotifDate() {
		return notifDate;
	}

	public void setNotifDate(Date notifDate) {
		this.notifDate = notifDate;
	}
}
