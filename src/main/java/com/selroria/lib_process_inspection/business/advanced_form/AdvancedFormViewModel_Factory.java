/*
 * Builds an AdvancedFormViewModel from a PIApi held behind a Provider: get() pulls a PIApi at call
 * time and passes it to newInstance, which calls the constructor directly.
 */
package com.selroria.lib_process_inspection.business.advanced_form;

import com.selroria.lib_process_inspection.api.PIApi;

import javax.inject.Provider;

public final class AdvancedFormViewModel_Factory implements Provider<AdvancedFormViewModel> {
  private final Provider<PIApi> apiProvider;

  public AdvancedFormViewModel_Factory(Provider<PIApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AdvancedFormViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static AdvancedFormViewModel_Factory create(Provider<PIApi> apiProvider) {
    return new AdvancedFormViewModel_Factory(apiProvider);
  }

  /**
   * Lets a caller that already holds a PIApi build the ViewModel without any Provider.
   */
  public static AdvancedFormViewModel newInstance(PIApi api) {
    return new AdvancedFormViewModel(api);
  }
}
