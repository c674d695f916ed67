/*
 * Data binding property ID table, with adapter as ID 1.
 */
package com.selroria.lib_lbim;

public class BR {
  public static final int adapter = 1;
}
