/*
 * Component method that fills the injectable fields of a SphereProcedureH5Activity.
 */
package com.selroria.lib_security_quality.business.h5;

public interface SphereProcedureH5Activity_GeneratedInjector {
  void injectSphereProcedureH5Activity(SphereProcedureH5Activity sphereProcedureH5Activity);
}
