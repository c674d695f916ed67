/*
 * Component method that fills the injectable fields of a SphereAlarmH5Activity.
 */
package com.selroria.lib_security_quality.business.h5;

public interface SphereAlarmH5Activity_GeneratedInjector {
  void injectSphereAlarmH5Activity(SphereAlarmH5Activity sphereAlarmH5Activity);
}
