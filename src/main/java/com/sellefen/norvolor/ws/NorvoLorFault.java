package com.sellefen.norvolor.ws;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.xml.ws.WebFault;

/**
 * The fault of the NorvoLor web services; its detail holds the stack text of the failure.
 */
@WebFault(name = "NorvoLorFault")
public class NorvoLorFault extends Exception {

	private static final long serialVersionUID = 1L;

	private final NorvoLorFaultDetail faultInfo;

	public NorvoLorFault(String message, NorvoLorFaultDetail faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public NorvoLorFault(String message, NorvoLorFaultDetail faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * The fault of a failure, with its stack text as detail.
	 */
	public NorvoLorFault(Throwable cause) {
		this(String.valueOf(cause.getMessage()), new NorvoLorFaultDetail(), cause);
		StringWriter stack = new StringWriter();
		cause.printStackTrace(new PrintWriter(stack));
		faultInfo.setFaultStack(stack.toString());
	}

	public NorvoLorFaultDetail getFaultInfo() {
		return faultInfo;
	}
}
