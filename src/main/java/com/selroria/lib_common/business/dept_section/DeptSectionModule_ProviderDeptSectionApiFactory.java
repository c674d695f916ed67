/*
 * Produces a DeptSectionApi for injection. It fetches a Retrofit from the supplied provider and
 * passes it to providerDeptSectionApi on the DeptSectionModule instance given at construction.
 * checkNotNullFromProvides throws if that method returns null, so callers of get() never see null.
 */
package com.selroria.lib_common.business.dept_section;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeptSectionModule_ProviderDeptSectionApiFactory implements Provider<DeptSectionApi> {
  private final DeptSectionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DeptSectionModule_ProviderDeptSectionApiFactory(DeptSectionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeptSectionApi get() {
    // Each get() makes a new call to the module with whatever Retrofit the provider returns then.
    // No result is kept here.
    return providerDeptSectionApi(module, retrofitProvider.get());
  }

  public static DeptSectionModule_ProviderDeptSectionApiFactory create(DeptSectionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DeptSectionModule_ProviderDeptSectionApiFactory(module, retrofitProvider);
  }

  public static DeptSectionApi providerDeptSectionApi(DeptSectionModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providerDeptSectionApi(retrofit));
  }
}
