/*
 * Builds an ApprovalRepository from a PIApi held behind a Provider: get() resolves the PIApi at
 * call time and newInstance calls the constructor directly.
 */
package com.selroria.lib_process_inspection.business.approval;

import com.selroria.lib_process_inspection.api.PIApi;

import javax.inject.Provider;

public final class ApprovalRepository_Factory implements Provider<ApprovalRepository> {
  private final Provider<PIApi> piApiProvider;

  public ApprovalRepository_Factory(Provider<PIApi> piApiProvider) {
    this.piApiProvider = piApiProvider;
  }

  @Override
  public ApprovalRepository get() {
    return newInstance(piApiProvider.get());
  }

  public static ApprovalRepository_Factory create(Provider<PIApi> piApiProvider) {
    return new ApprovalRepository_Factory(piApiProvider);
  }

  /**
   * Lets a caller that already holds a PIApi build the repository without going through a
   * Provider.
   */
  public static ApprovalRepository newInstance(PIApi piApi) {
    return new ApprovalRepository(piApi);
  }
}
