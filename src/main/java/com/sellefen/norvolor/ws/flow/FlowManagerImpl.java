/*
 * Publishes two operations of the service-layer FlowManager bean as a web service: removing old
 * flows and listing the referential types. Each call is delegated unchanged, and any exception
 * from the removal is wrapped in a NorvoLorFault with its stack text.
 */
package com.sellefen.norvolor.ws.flow;

import com.sellefen.norvolor.ws.NorvoLorFault;

import javax.annotation.Resource;
import javax.jws.WebService;

import org.springframework.stereotype.Service;

/**
 * The flow management web service.
 */
@Service("flowManagerService")
@WebService(endpointInterface = "com.sellefen.norvolor.ws.flow.FlowManager", serviceName = "FlowManager")
public class FlowManagerImpl implements FlowManager {

	@Resource(name = "flowManager")
	private com.sellefen.norvolor.service.flow.FlowManager flowManager;

	@Override
	public void removeOldFlow(int retentionDays) throws NorvoLorFault {
		try {
			flowManager.removeOldFlow(retentionDays);
		} catch (Exception e) {
			throw new NorvoLorFault(e);
		}
	}

	@Override
	public int[] getAllFlowReferentialType() {
		return flowManager.getAllFlowReferentialType();
	}
}
