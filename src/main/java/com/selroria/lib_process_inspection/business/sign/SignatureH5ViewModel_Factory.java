/*
 * Builds SignatureH5ViewModel instances by querying the stored PIApi provider on each get() and
 * passing the result to newInstance, which calls the constructor, so every call yields a new view
 * model. create() wraps a provider, and newInstance() takes an already resolved PIApi.
 */
package com.selroria.lib_process_inspection.business.sign;

import com.selroria.lib_process_inspection.api.PIApi;

import javax.inject.Provider;

public final class SignatureH5ViewModel_Factory implements Provider<SignatureH5ViewModel> {
  private final Provider<PIApi> piApiProvider;

  public SignatureH5ViewModel_Factory(Provider<PIApi> piApiProvider) {
    this.piApiProvider = piApiProvider;
  }

  @Override
  public SignatureH5ViewModel get() {
    return newInstance(piApiProvider.get());
  }

  public static SignatureH5ViewModel_Factory create(Provider<PIApi> piApiProvider) {
    return new SignatureH5ViewModel_Factory(piApiProvider);
  }

  public static SignatureH5ViewModel newInstance(PIApi piApi) {
    return new SignatureH5ViewModel(piApi);
  }
}
