/*
 * Declares the one method through which a SignatureH5Activity receives its injected dependencies.
 */
package com.selroria.lib_process_inspection.business.sign;

public interface SignatureH5Activity_GeneratedInjector {
  void injectSignatureH5Activity(SignatureH5Activity signatureH5Activity);
}
