/*
 * Integer ids of bindable variables, matched by each binding's setVariable.
 */
package com.selroria.lib_person;

public class BR {
  public static final int adapter = 1;

  public static final int personInfo = 18;
}
