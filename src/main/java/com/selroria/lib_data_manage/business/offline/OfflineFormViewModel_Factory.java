/*
 * Creates OfflineFormViewModel instances, asking the held provider for a DataManageApi on every
 * get() and passing it to the constructor. newInstance builds one directly from an API object
 * already in hand.
 */
package com.selroria.lib_data_manage.business.offline;

import com.selroria.lib_data_manage.api.DataManageApi;

import javax.inject.Provider;

public final class OfflineFormViewModel_Factory implements Provider {
  /**
   * Queried once per get(), so whether view models share one API object depends on this provider's
   * scoping.
   */
  private final Provider<DataManageApi> apiProvider;

  public OfflineFormViewModel_Factory(Provider<DataManageApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OfflineFormViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static OfflineFormViewModel_Factory create(Provider<DataManageApi> apiProvider) {
    return new OfflineFormViewModel_Factory(apiProvider);
  }

  public static OfflineFormViewModel newInstance(DataManageApi api) {
    return new OfflineFormViewModel(api);
  }
}
