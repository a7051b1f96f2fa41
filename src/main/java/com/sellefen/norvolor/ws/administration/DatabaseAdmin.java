/*
 * JAX-WS service contract exposing two parameterless database operations under fixed operation
 * names.
 */
package com.sellefen.norvolor.ws.administration;

import com.sellefen.norvolor.ws.NorvoLorFault;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public interface DatabaseAdmin {

  @WebMethod(operationName="recreateDatabase")
  public void recreateDatabase();
  
  /**
   * Only this operation declares NorvoLorFault.
   */
  @WebMethod(operationName="initDatabase")
  public void initDatabase() throws NorvoLorFault;
  
}
