/*
 * JAX-WS contract for removing old flow by retention days and listing flow referential types as
 * ints.
 */
package com.sellefen.norvolor.ws.flow;

import com.sellefen.norvolor.ws.NorvoLorFault;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public interface FlowManager {

  @WebMethod(operationName = "removeOldFlow")
  void removeOldFlow(int retentionDays) throws NorvoLorFault, Exception;

  /**
   * The published name drops the Java method's get prefix.
   */
  @WebMethod(operationName = "allFlowReferentialType")
  int[] getAllFlowReferentialType();

}
