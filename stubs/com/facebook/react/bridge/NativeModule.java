// Stand-in for React Native (cannot run on the JVM: the JS engine and bridge are native):
// a Java module that JS reaches by name.
package com.facebook.react.bridge;

public interface NativeModule {

    String getName();
}
