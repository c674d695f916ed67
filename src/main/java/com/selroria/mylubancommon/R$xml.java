/*
 * Holds three ascending int identifiers for named xml entries; values skip from 2132148225 to
 * 2132148228.
 */
package com.selroria.mylubancommon;

public final class R$xml {
  public static final int file_paths = 2132148224;
  
  public static final int network_security_config = 2132148225;
  
  public static final int util_code_provider_paths = 2132148228;
  
  private R$xml() {}
}
