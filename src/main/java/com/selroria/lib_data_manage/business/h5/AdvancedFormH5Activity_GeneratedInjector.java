/*
 * Declares one method that receives an AdvancedFormH5Activity for member injection.
 */
package com.selroria.lib_data_manage.business.h5;

public interface AdvancedFormH5Activity_GeneratedInjector {
  void injectAdvancedFormH5Activity(AdvancedFormH5Activity advancedFormH5Activity);
}
