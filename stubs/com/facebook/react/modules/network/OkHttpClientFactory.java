// Stand-in for React Native (cannot run on the JVM: the JS engine and bridge are native):
// builds the OkHttp client React's networking would use.
package com.facebook.react.modules.network;

import okhttp3.OkHttpClient;

public interface OkHttpClientFactory {

    OkHttpClient createNewNetworkModuleClient();
}
