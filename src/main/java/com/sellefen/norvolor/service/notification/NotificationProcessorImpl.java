package com.sellefen.norvolor.service.notification;

import com.sellefen.norvolor.persistence.dao.flow.FlowDAO;
import com.sellefen.norvolor.persistence.dao.flow.FlowStepDAO;
import com.sellefen.norvolor.persistence.model.flow.Flow;
import com.sellefen.norvolor.persistence.model.flow.FlowStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Process a list of notifications to update or create entities, and flush it.
 * 
 * <p>
 * NOT MT-SAFE.
 * </p>
 * 
 * 
 */
@Service("notificationProcessor")
public class NotificationProcessorImpl implements NotificationProcessor {

	@Resource(name="flowDAO")
    private FlowDAO flowDAO;

	@Resource(name="flowStepDAO")
    private FlowStepDAO flowStepDAO;

    /** The flow store for pending notification processing. */
	private Map<String,Flow> flowMap= null;
	
    /** The flow step store for pending notification processing. */
	private Map<String,FlowStep> flowStepMap= null;
	
	/**
	 * Constructor.
	 *
	 */
	public NotificationProcessorImpl() {
		// ConcurrentHashMap rejects null keys, so a notification whose process id or meUUID is
		// null fails with NullPointerException on lookup.
		this.flowMap = new ConcurrentHashMap<String, Flow>();
		this.flowStepMap = new ConcurrentHashMap<String, FlowStep>();
	}
	
	@Override
	public void process(List<Notification> notificationList) throws NotificationProcessingException {
		
		// An empty list still calls save, which then writes nothing.
		if (notificationList != null) {
			// What a batch that failed left in the maps is not saved with this one.
			flowMap.clear();
			flowStepMap.clear();
	        Iterator<Notification> iterator = notificationList.iterator();
	        while (iterator.hasNext()) {
	        	
	            Notification notification = iterator.next();
	            
	            if (notification != null) {
		            // Invalid notifications are skipped without error.
		            if (notification.isValid()) {
		            	
		            	Flow flow = createOrRetrieveFlow(notification);
		            	
		            	createOrRetrieveFlowStep(notification, flow);
		            }
	            }
	        } 
	        
	        save();
	        
		} else {
			throw new NotificationProcessingException(
				"Can't process a null notification list");
		}
	}
	

    /**
     * Create or retrieve a flow step.
     * 
     * @param notification
     * @param flow
     */
    private void createOrRetrieveFlowStep(
    		Notification notification,
    		Flow flow) throws NotificationProcessingException {

    	FlowStep flowStep = retrieveFlowStep(notification);

		if (flowStep == null) {
			flowStep = createFlowStep(notification, flow);
           }
		
		// Both branches above leave the step in flowStepMap, which is where updateFlowStep looks
		// it up; a repeated meUUID in one batch updates the same step.
		updateFlowStep(notification);
	}


	/**
     * Create or retrieve a flow.
     * 
     * @param notification
     * @return
     */
	private Flow createOrRetrieveFlow(Notification notification) {
		
        Flow flow = retrieveFlow(notification);

        if (flow == null) {
        	flow = createFlow(notification);
        }
        
		return flow;
	}

	/**
     * Save.
     */
    private void save( ) {
        // Flows are saved before steps, so each step's flow has already gone to flowDAO.
        Collection<Flow> flowCollection = flowMap.values();
        for( Flow flow : flowCollection ) {
           	flowDAO.save( flow );
        }
        Collection<FlowStep> flowStepCollection = flowStepMap.values();
        for( FlowStep flowStep : flowStepCollection ) {
        	flowStepDAO.save( flowStep );
        }
        flowMap.clear();
        flowStepMap.clear();
    }

    
    /**
     * Retrieve a flow step from the process repository or the temporary map.
     * 
     * @param notification
     * @return
     */
    private FlowStep retrieveFlowStep(Notification notification) {
		
		FlowStep flowStep = flowStepMap.get(notification.getMeUUID());
		
		if (flowStep == null) {
			
			flowStep = flowStepDAO.loadByMeUUID(notification.getMeUUID());
			if (flowStep != null) {
				flowStepMap.put(flowStep.getMeUUID(), flowStep);
			}
		}
		
		return flowStep;
	}

	/**
     * Retrieve a flow from the process repository or the temporary map.
     * This method load the flow from the database if not found in the 
     * temporary map.
     * 
     * @param notification
     * @return
     */
    private Flow retrieveFlow(Notification notification) {

    	Flow flow = flowMap.get(notification.getProcessId());
    	
		if (flow == null) {

		    flow = flowDAO.loadByPetalsId(notification.getProcessId());
		    if (flow != null) {
		    	flowMap.put(flow.getIdpetals(), flow);
		    }
    	}	
        return flow;
    }


    /**
     * Create a Flow from the Notification data. 
     * 
     * @param notification
     * @return
     */
    private Flow createFlow(Notification notification) {
    	
    	Flow flow = new Flow();
    	flow.setIdpetals(notification.getProcessId());
    	flow.setType(notification.getProcessType());
    	flowMap.put(flow.getIdpetals(), flow);
    			
    	return flow;
    }
	

    /**
     * Create a FlowStep from the Notification data. 
     * 
     * @param notification
     * @return
     */
    private FlowStep createFlowStep(Notification notification, Flow flow) 
    	throws NotificationProcessingException {
    	
    	FlowStep flowStep = new FlowStep();
    	flowStep.setEndpointName(notification.getEndpointName());
    	flowStep.setInterfaceName(notification.getInterfaceName());
    	flowStep.setServiceName(notification.getServiceName());
    	flowStep.setMeUUID(notification.getMeUUID());
    	
    	// -1 is the start status handled by updateFlowStep; it stays -1 until a notification with
    	// another status arrives.
    	flowStep.setStatus(-1);
    	flowStep.setFlow(flow);

		flowStepMap.put(flowStep.getMeUUID(), flowStep);

       	return flowStep;
    }
    
	/**
     * Modify the FlowStep with the start or end notification data. 
     * 
     * @param notification
     * @return
     */
    private FlowStep updateFlowStep(Notification notification) 
    	throws NotificationProcessingException {
    	
    	FlowStep flowStep = flowStepMap.get(notification.getMeUUID());
    	if (flowStep != null) {
        	Date date = null;
        	List<String> paramList = null;
        	
			switch (notification.getStatus()) {

			// Start notification: its params go before those already stored, and the end branch
			// appends after them, so params keep start-then-end order whatever the arrival order.
			// Example: end with [b] then start with [a] gives [a, b].
			case -1:

				date = notification.getNotifDate();
				// A null notification date throws NullPointerException here and in the end branch.
				flowStep.setStartDate(date.getTime());
				
				paramList = new ArrayList<String>();
				
				if(notification.getParams() != null && 
						!notification.getParams().isEmpty()) {
					paramList.addAll(notification.getParams());
				}
				if(flowStep.getParameters() != null && 
						!flowStep.getParameters().isEmpty()) {
					paramList.addAll(flowStep.getParameters());
				}
				
				flowStep.setParameters(paramList);

				break;
				
			default:

				// Statuses below -1 abort the whole batch; save is not reached, so nothing from
				// this list is persisted by this call.
				if (notification.getStatus() < -1) {
					throw new NotificationProcessingException(
						"Try to process an unsupported notif status: " + notification.getStatus());
				}

				// Any status of 0 or above overwrites the status and end date, so the last such
				// notification in a batch wins.
				flowStep.setStatus(notification.getStatus());

				date = notification.getNotifDate();
				flowStep.setEndDate(date.getTime());
				
				paramList = new ArrayList<String>();
				
				if(flowStep.getParameters() != null && 
						!flowStep.getParameters().isEmpty()) {
					paramList.addAll(flowStep.getParameters());
				}
				if(notification.getParams() != null && 
						!notification.getParams().isEmpty()) {
					paramList.addAll(notification.getParams());
				}
				
				flowStep.setParameters(paramList);

				break;
			}
		
    		flowStepMap.put(flowStep.getMeUUID(), flowStep);
    	}
    	
        return flowStep;
    }
}
