/*
 * Holds the single int constant for one XML resource.
 */
package com.selroria.lib_lbim;

public final class R$xml {
  public static final int util_code_provider_paths = 0x7f160004;
  
  private R$xml() {}
}
