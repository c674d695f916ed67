/*
 * Produces the DataManageApi that the form view-model factories ask for, building it from a
 * Retrofit instance through DataManageModule.providerDataManagerApi.
 */
package com.selroria.lib_data_manage.api;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataManageModule_ProviderDataManagerApiFactory implements Provider {
  @Override
  public DataManageApi get() {
    throw new IllegalStateException("DataManageApi cannot be provided without an @Provides-annotated method.");
  }

  public static DataManageApi providerDataManagerApi(DataManageModule instance, Retrofit retrofit) {
    // Null results from the module method raise NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providerDataManagerApi(retrofit));
  }
}
