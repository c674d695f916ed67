/*
 * Builds a FlowChartApi from a FlowChartModule and a Retrofit instance. The constructor stores the
 * module and a Retrofit provider. Each get() fetches a Retrofit from that provider and passes it
 * to the static providerFlowChartApi, which calls the module's own method and throws if it returns
 * null. Callers that already hold a Retrofit can call the static method directly.
 */
package com.selroria.lib_common.business.flow_chart;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlowChartModule_ProviderFlowChartApiFactory implements Provider<FlowChartApi> {
  private final FlowChartModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlowChartModule_ProviderFlowChartApiFactory(FlowChartModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlowChartApi get() {
    // The Retrofit is fetched on every get(), so whether calls share one Retrofit depends only on
    // the provider passed in.
    return providerFlowChartApi(module, retrofitProvider.get());
  }

  public static FlowChartModule_ProviderFlowChartApiFactory create(FlowChartModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlowChartModule_ProviderFlowChartApiFactory(module, retrofitProvider);
  }

  public static FlowChartApi providerFlowChartApi(FlowChartModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providerFlowChartApi(retrofit));
  }
}
