/*
 * Integer ids for binding variables, matching entries 1 and 2 of DataBinderMapperImpl's id-to-name
 * table.
 */
package com.selroria.lib_common;

public class BR {
  public static final int adapter = 1;

  public static final int dialogFragment = 2;
}
