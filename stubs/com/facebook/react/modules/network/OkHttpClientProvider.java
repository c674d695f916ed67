// Stand-in for React Native (cannot run on the JVM: the JS engine and bridge are native):
// keeps the factory an app registers for React's OkHttp client.
package com.facebook.react.modules.network;

public class OkHttpClientProvider {

    private static OkHttpClientFactory sFactory;

    private OkHttpClientProvider() {
    }

    public static void setOkHttpClientFactory(OkHttpClientFactory factory) {
        sFactory = factory;
    }
}
