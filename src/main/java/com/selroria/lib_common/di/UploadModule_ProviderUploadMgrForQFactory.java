/*
 * Builds an UploadMgrForQ from an OkHttpClient and an UploadService through the module's
 * providerUploadMgrForQ. Both dependencies must be obtained first and are passed straight through
 * in that order.
 */
package com.selroria.lib_common.di;

import com.selroria.lib_common.network.upload.UploadMgrForQ;
import com.selroria.lib_common.network.upload.UploadService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadModule_ProviderUploadMgrForQFactory implements Provider {
  @Override
  public UploadMgrForQ get() {
    throw new IllegalStateException("UploadMgrForQ cannot be provided without an @Provides-annotated method.");
  }

  public static UploadMgrForQ providerUploadMgrForQ(UploadModule instance, OkHttpClient okHttpClient,
      UploadService uploadService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerUploadMgrForQ(okHttpClient, uploadService));
  }
}
