/*
 * Declares one method that receives an OfflineFormActivity for member injection.
 */
package com.selroria.lib_data_manage.business.offline;

public interface OfflineFormActivity_GeneratedInjector {
  void injectOfflineFormActivity(OfflineFormActivity offlineFormActivity);
}
