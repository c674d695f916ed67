/*
 * Component method that fills the injectable fields of an IWorksSphereH5Activity.
 */
package com.selroria.lib_security_quality.business.h5;

public interface IWorksSphereH5Activity_GeneratedInjector {
  void injectIWorksSphereH5Activity(IWorksSphereH5Activity iWorksSphereH5Activity);
}
