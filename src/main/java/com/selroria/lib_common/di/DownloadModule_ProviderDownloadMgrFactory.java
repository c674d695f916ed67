/*
 * Wraps the module's download-manager method so a DownloadMgr can be built from a supplied
 * DownloadService. The static providerDownloadMgr is the route that actually constructs one.
 */
package com.selroria.lib_common.di;

import com.selroria.lib_common.network.download.DownloadMgr;
import com.selroria.lib_common.network.download.DownloadService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadModule_ProviderDownloadMgrFactory implements Provider {
  @Override
  public DownloadMgr get() {
    throw new IllegalStateException("DownloadMgr cannot be provided without an @Provides-annotated method.");
  }

  public static DownloadMgr providerDownloadMgr(DownloadModule instance, DownloadService downloadService) {
    // Rejects a null result from the module method with a NullPointerException instead of passing
    // it on.
    return Preconditions.checkNotNullFromProvides(instance.providerDownloadMgr(downloadService));
  }
}
