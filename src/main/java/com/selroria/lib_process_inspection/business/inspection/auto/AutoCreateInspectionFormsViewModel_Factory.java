/*
 * Builds AutoCreateInspectionFormsViewModel instances from a single provider for the inspection
 * repository. The provider is stored by the constructor or by create(). Each get() passes the
 * provider's current value to newInstance().
 */
package com.selroria.lib_process_inspection.business.inspection.auto;

import com.selroria.lib_process_inspection.business.inspection.InspectionRepository;

import javax.inject.Provider;

public final class AutoCreateInspectionFormsViewModel_Factory implements Provider {
  private final Provider<InspectionRepository> repositoryProvider;

  public AutoCreateInspectionFormsViewModel_Factory(
      Provider<InspectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AutoCreateInspectionFormsViewModel get() {
    // Every call builds a new view model. The repository is shared between view models only if the
    // provider returns the same object each time.
    return newInstance(repositoryProvider.get());
  }

  public static AutoCreateInspectionFormsViewModel_Factory create(
      Provider<InspectionRepository> repositoryProvider) {
    return new AutoCreateInspectionFormsViewModel_Factory(repositoryProvider);
  }

  public static AutoCreateInspectionFormsViewModel newInstance(InspectionRepository repository) {
    return new AutoCreateInspectionFormsViewModel(repository);
  }
}
