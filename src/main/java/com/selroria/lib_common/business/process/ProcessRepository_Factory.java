/*
 * Builds ProcessRepository objects. get() takes a ProcessApi from the stored provider and passes
 * it to newInstance, which calls the repository constructor, so every get() returns a new
 * repository.
 */
package com.selroria.lib_common.business.process;

import javax.inject.Provider;

public final class ProcessRepository_Factory implements Provider<ProcessRepository> {
  private final Provider<ProcessApi> processApiProvider;

  public ProcessRepository_Factory(Provider<ProcessApi> processApiProvider) {
    this.processApiProvider = processApiProvider;
  }

  @Override
  public ProcessRepository get() {
    // The ProcessApi is requested on each call. Repositories share an API object only if the
    // provider returns the same one.
    return newInstance(processApiProvider.get());
  }

  public static ProcessRepository_Factory create(Provider<ProcessApi> processApiProvider) {
    return new ProcessRepository_Factory(processApiProvider);
  }

  public static ProcessRepository newInstance(ProcessApi processApi) {
    return new ProcessRepository(processApi);
  }
}
