/*
 * Dagger members injector that sets the downloadQRCodeApi field of a SphereH5Activity.
 * injectMembers asks the provider for a value on each call and passes it to the static setter.
 * Callers that already hold an API can use that setter directly.
 */
package com.selroria.lib_security_quality.business.h5;

import com.selroria.lib_security_quality.api.DownloadQRCodeApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SphereH5Activity_MembersInjector implements MembersInjector<SphereH5Activity> {
  private final Provider<DownloadQRCodeApi> downloadQRCodeApiProvider;

  public SphereH5Activity_MembersInjector(Provider<DownloadQRCodeApi> downloadQRCodeApiProvider) {
    this.downloadQRCodeApiProvider = downloadQRCodeApiProvider;
  }

  public static MembersInjector<SphereH5Activity> create(
      Provider<DownloadQRCodeApi> downloadQRCodeApiProvider) {
    return new SphereH5Activity_MembersInjector(downloadQRCodeApiProvider);
  }

  @Override
  public void injectMembers(SphereH5Activity instance) {
    injectDownloadQRCodeApi(instance, downloadQRCodeApiProvider.get());
  }

  public static void injectDownloadQRCodeApi(SphereH5Activity instance,
      DownloadQRCodeApi downloadQRCodeApi) {
    // A direct field write, so the field must not be private and must be reachable from this
    // package.
    instance.downloadQRCodeApi = downloadQRCodeApi;
  }
}
