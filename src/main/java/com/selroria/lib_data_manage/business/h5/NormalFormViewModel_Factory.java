/*
 * Creates NormalFormViewModel instances, asking the held provider for a DataManageApi on every
 * get() and handing it to the constructor. newInstance skips the provider when an API object is
 * already available.
 */
package com.selroria.lib_data_manage.business.h5;

import com.selroria.lib_data_manage.api.DataManageApi;

import javax.inject.Provider;

public final class NormalFormViewModel_Factory implements Provider {
  /**
   * Queried once per get(), so this provider's scoping decides whether view models share one API
   * object.
   */
  private final Provider<DataManageApi> apiProvider;

  public NormalFormViewModel_Factory(Provider<DataManageApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NormalFormViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static NormalFormViewModel_Factory create(Provider<DataManageApi> apiProvider) {
    return new NormalFormViewModel_Factory(apiProvider);
  }

  public static NormalFormViewModel newInstance(DataManageApi api) {
    return new NormalFormViewModel(api);
  }
}
