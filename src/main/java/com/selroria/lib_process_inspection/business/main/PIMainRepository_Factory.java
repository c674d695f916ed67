/*
 * Builds PIMainRepository objects for dependency injection. The three Provider fields are captured
 * at construction, and each get() call pulls one DeptSectionApi, PIApi and ProcessApi from them
 * and passes them to newInstance, which calls the repository constructor. The static create()
 * suits callers that hold providers, and newInstance() suits callers that hold resolved services.
 */
package com.selroria.lib_process_inspection.business.main;

import com.selroria.lib_common.business.dept_section.DeptSectionApi;
import com.selroria.lib_common.business.process.ProcessApi;
import com.selroria.lib_process_inspection.api.PIApi;

import javax.inject.Provider;

public final class PIMainRepository_Factory implements Provider<PIMainRepository> {
  private final Provider<DeptSectionApi> deptSectionApiProvider;

  private final Provider<PIApi> piApiProvider;

  private final Provider<ProcessApi> processApiProvider;

  public PIMainRepository_Factory(Provider<DeptSectionApi> deptSectionApiProvider,
      Provider<PIApi> piApiProvider, Provider<ProcessApi> processApiProvider) {
    this.deptSectionApiProvider = deptSectionApiProvider;
    this.piApiProvider = piApiProvider;
    this.processApiProvider = processApiProvider;
  }

  @Override
  public PIMainRepository get() {
    // A fresh repository is built on every call; whether services are shared depends only on what
    // the providers return.
    return newInstance(deptSectionApiProvider.get(), piApiProvider.get(), processApiProvider.get());
  }

  public static PIMainRepository_Factory create(
      Provider<DeptSectionApi> deptSectionApiProvider, Provider<PIApi> piApiProvider,
      Provider<ProcessApi> processApiProvider) {
    return new PIMainRepository_Factory(deptSectionApiProvider, piApiProvider, processApiProvider);
  }

  public static PIMainRepository newInstance(DeptSectionApi deptSectionApi, PIApi piApi,
      ProcessApi processApi) {
    return new PIMainRepository(deptSectionApi, piApi, processApi);
  }
}
