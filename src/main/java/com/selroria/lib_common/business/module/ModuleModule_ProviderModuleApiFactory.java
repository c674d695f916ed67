/*
 * Creates ModuleApi instances by pairing a stored ModuleModule with a Retrofit taken from a stored
 * provider on each get(). The static providerModuleApi does the actual call into the module and
 * throws on a null result, so get() never returns null.
 */
package com.selroria.lib_common.business.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleModule_ProviderModuleApiFactory implements Provider<ModuleApi> {
  private final ModuleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleModule_ProviderModuleApiFactory(ModuleModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ModuleApi get() {
    return providerModuleApi(module, retrofitProvider.get());
  }

  public static ModuleModule_ProviderModuleApiFactory create(ModuleModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ModuleModule_ProviderModuleApiFactory(module, retrofitProvider);
  }

  public static ModuleApi providerModuleApi(ModuleModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providerModuleApi(retrofit));
  }
}
