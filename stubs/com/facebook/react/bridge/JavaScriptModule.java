// Stand-in for React Native (cannot run on the JVM: the JS engine and bridge are native):
// marker for interfaces whose calls go to JS.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
