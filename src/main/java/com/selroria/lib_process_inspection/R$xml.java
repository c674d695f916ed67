/*
 * Holds three int handles for XML resources, as compile-time constants copied into callers.
 */
package com.selroria.lib_process_inspection;

public final class R$xml {
  public static final int file_paths = 0x7f160000;

  public static final int network_security_config = 0x7f160001;

  public static final int util_code_provider_paths = 0x7f160004;

  private R$xml() {}
}
