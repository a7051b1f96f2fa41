/*
 * Plain bean holding one string, the fault stack, behind a getter and setter.
 */
package com.sellefen.norvolor.ws;

public class NorvoLorFaultDetail {

  private String faultStack;
  
  public String getFaultStack()
  {
    return faultStack;
  }
  
  public void setFaultStack(String faultStack)
  {
    this.faultStack = faultStack;
  }
  
}
