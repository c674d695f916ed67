// Stand-in for React Native (cannot run on the JVM: the JS engine and bridge are native):
// the Application that owns the React Native host.
package com.facebook.react;

public interface ReactApplication {

    ReactNativeHost getReactNativeHost();
}
