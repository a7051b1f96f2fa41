/*
 * Starts the server by loading the Spring context from applicationContext.xml, which publishes the
 * web services, and then logs where each service's WSDL can be fetched.
 */
package com.sellefen.norvolor.ws;

import org.apache.log4j.Logger;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Starts NorvoLor: loads the application context, which publishes the web services.
 */
public final class NorvoLorServer {

	private static final Logger LOGGER = Logger.getLogger(NorvoLorServer.class);

	private NorvoLorServer() {
	}

	public static void main(String[] args) {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		context.registerShutdownHook();
		// The service name is appended directly to the resolved base address, so the logged
		// address has a separator only if the property ends with one.
		String baseAddress = context.getBeanFactory().resolveEmbeddedValue("${norvolor.ws.baseAddress}");
		for (String service : new String[] { "DatabaseAdmin", "FlowManager" }) {
			LOGGER.info(service + " listens at " + baseAddress + service + "?wsdl");
		}
	}
}
