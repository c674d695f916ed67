/*
 * Component method that fills the injectable fields of a SphereH5Activity.
 */
package com.selroria.lib_security_quality.business.h5;

public interface SphereH5Activity_GeneratedInjector {
  void injectSphereH5Activity(SphereH5Activity sphereH5Activity);
}
