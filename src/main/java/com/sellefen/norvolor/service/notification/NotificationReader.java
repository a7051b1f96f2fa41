/*
 * Turns one notification XML message into a Notification using a StAX parser from a factory built
 * once in the constructor. read wraps every failure of the parse in a
 * NotificationProcessingException. parseNotifMessage walks the message events: a NotifyContent
 * element fills the fields from its attributes through parseNotifElement, and the text of each
 * param element is added as a parameter in document order. A null message yields a null
 * notification.
 */
package com.sellefen.norvolor.service.notification;

import com.sellefen.webcommons.util.XMLUtil;

import java.util.Date;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;

import org.apache.log4j.Logger;

/**
 * Reads notification messages into Notification objects.
 * 
 */
public class NotificationReader {

	/** Logger */
	private Logger logger = null;

    /** XMLInputFactory */
    private XMLInputFactory factory = null;
	
	
	/**
	 * Default Constructor.
	 */
	public NotificationReader() {
		
		logger = Logger.getLogger(NotificationReader.class);
		
        factory = XMLInputFactory.newInstance();
	    // The one factory serves every read; external entities are not supported and no validation
	    // is done.
	    factory.setProperty(XMLInputFactory.IS_VALIDATING, false);
	    factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
	}
	
	/**
	 * Reads a notification from the given message.
	 * 
	 * @param notifMessage
	 * @return
	 */
    public Notification read(
    		Source notifMessage) throws NotificationProcessingException {
        
    	Notification notification = null;
    	
    	// The guard skips the debug call when debug logging is off.
    	if (logger.isDebugEnabled()) {
    		logger.debug("a notification is read");
    	}

    	try {
    		
    		notification = parseNotifMessage (notifMessage);
    		
    	} catch (Throwable e) {
    		// Catching Throwable also turns runtime errors, such as a NumberFormatException from a
    		// bad numeric attribute, into the checked exception, with the original as its cause.
    		throw new NotificationProcessingException("unable to read the notification", e);
    	}
    	
        return notification;
    }

    
    /**
     * 
     * @param notifMessage
     * @return
     * @throws XMLStreamException
     * @throws NotificationProcessingException
     */
    private Notification parseNotifMessage(
    		Source notifMessage) throws XMLStreamException, NotificationProcessingException {
    	
    	Notification notification = null;
    	
    	if (notifMessage != null) {
    		
    		notification = new Notification();

    		Source source = null;
    		// A DOMSource is converted to a stream source before parsing; any other Source goes to
    		// the factory as it is.
    		if (notifMessage instanceof DOMSource) {
    			
    			
    			try {
    				source = XMLUtil.toStreamSource((DOMSource) notifMessage);
    				
    			} catch (Exception e) {
    				throw new NotificationProcessingException(
    						"Can't convert DOMSource to StreamSource", e);
    			}
    			
    		} else {
    			source = notifMessage;
    		}
    		
			XMLStreamReader parser = factory.createXMLStreamReader(source);
    		
    		
    		try {
	    		// Only start elements matter; all other events are skipped until the document
	    		// ends.
	    		for (int event = parser.next(); event != XMLStreamConstants.END_DOCUMENT; event = parser.next()) { 
	    			switch(event) { 
	    				case XMLStreamConstants.START_ELEMENT:
	    					
	    					/*
	    					 * Read and populate the notification fields.
	    					 */
	    					if ("NotifyContent".
	    							equalsIgnoreCase(parser.getLocalName())) {
	    						parseNotifElement(parser, notification);
	    						
	    					} else if ("param".
	    							equalsIgnoreCase(parser.getLocalName())) {
	    						// getElementText reads text-only content and leaves the parser on
	    						// the closing tag, so a param holding child elements fails with an
	    						// XMLStreamException.
	    						notification.addParam(parser.getElementText());
	    					}
	    				default:
	    			} 
	    		}
    		} finally {
    			// Closing in finally frees the reader even when parsing throws.
    			parser.close();
    		}
    	}
        
    	return notification;        	
    }
    
    
    /**
	 * 
	 * @param parser
	 * @param notification
	 * @throws XMLStreamException
	 */
	 private void parseNotifElement( 
	 		XMLStreamReader parser, Notification notification) 
		throws XMLStreamException {
	 	
	 	/*
	 	 * Read and set the attributes
	 	 */
	 	notification.setProcessId(parser.getAttributeValue(
	 			null, "processPath"));
	 	
	 	// A missing or empty processType leaves the field unset, while text such as "x" throws
	 	// from parseInt.
	 	String processType = parser.getAttributeValue(
		 			null, "processType"); 	
	 	if (processType != null && !"".equals(processType)) {
	 		notification.setProcessType(Integer.parseInt(processType));
	 	}
	 	
	 	String status = parser.getAttributeValue(
			null, "status");
	 	if (status != null && !"".equals(status)) {
	 		notification.setStatus(Integer.parseInt(status));
	 	}
	 	
	 	notification.setInterfaceName(parser.getAttributeValue(
			null, "interface"));
	 	
	 	notification.setEndpointName(parser.getAttributeValue(
			null, "endpoint"));
	 	
	 	notification.setServiceName(parser.getAttributeValue(
			null, "service"));
	 	
	 	notification.setMeUUID(parser.getAttributeValue(
			null, "meuuid"));
	 	
	 	String notifDate = parser.getAttributeValue(
			null, "notifDate"); 	
	 	// The date is read as epoch milliseconds, so "1500" becomes a Date 1.5 seconds after the
	 	// epoch.
	 	if (notifDate != null && !"".equals(notifDate)) {
	 		notification.setNotifDate(new Date(Long.parseLong(notifDate)));
	 	}
	 }

}
