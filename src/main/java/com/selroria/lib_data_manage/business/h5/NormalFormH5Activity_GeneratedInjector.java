/*
 * Declares one method that receives a NormalFormH5Activity for member injection.
 */
package com.selroria.lib_data_manage.business.h5;

public interface NormalFormH5Activity_GeneratedInjector {
  void injectNormalFormH5Activity(NormalFormH5Activity normalFormH5Activity);
}
