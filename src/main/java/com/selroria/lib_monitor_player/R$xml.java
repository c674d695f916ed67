/*
 * Holds the single int id for an XML resource, read statically and never instantiated.
 */
package com.selroria.lib_monitor_player;

public final class R$xml {
  public static final int util_code_provider_paths = 0x7f160004;

  private R$xml() {
  }
}
