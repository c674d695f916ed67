/*
 * Creates AdvancedFormViewModel instances, asking the held provider for a DataManageApi on every
 * get() and passing it to the view model's constructor. newInstance allows construction from an
 * API object already in hand.
 */
package com.selroria.lib_data_manage.business.h5;

import com.selroria.lib_data_manage.api.DataManageApi;

import javax.inject.Provider;

public final class AdvancedFormViewModel_Factory implements Provider {
  /**
   * Queried once per get(), so this provider's own scoping decides whether view models share one
   * API object.
   */
  private final Provider<DataManageApi> apiProvider;

  public AdvancedFormViewModel_Factory(Provider<DataManageApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AdvancedFormViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static AdvancedFormViewModel_Factory create(Provider<DataManageApi> apiProvider) {
    return new AdvancedFormViewModel_Factory(apiProvider);
  }

  public static AdvancedFormViewModel newInstance(DataManageApi api) {
    return new AdvancedFormViewModel(api);
  }
}
