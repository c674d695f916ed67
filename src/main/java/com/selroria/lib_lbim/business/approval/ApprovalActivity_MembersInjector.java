/*
 * Fills ApprovalActivity's api field for Dagger. injectMembers takes a LBIMApi from the provider
 * on each call and hands it to injectApi. injectApi writes the field directly, so the field must
 * stay visible to this package-level class and must not be private.
 */
package com.selroria.lib_lbim.business.approval;

import com.selroria.lib_lbim.api.LBIMApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalActivity_MembersInjector implements MembersInjector<ApprovalActivity> {
  private final Provider<LBIMApi> apiProvider;

  public ApprovalActivity_MembersInjector(Provider<LBIMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ApprovalActivity> create(Provider<LBIMApi> apiProvider) {
    return new ApprovalActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ApprovalActivity instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(ApprovalActivity instance, LBIMApi api) {
    instance.api = api;
  }
}
