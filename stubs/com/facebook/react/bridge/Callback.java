// Stand-in for React Native (cannot run on the JVM: the JS engine and bridge are native):
// a JS function handed to a bridge method; the caller of the method supplies it.
package com.facebook.react.bridge;

public interface Callback {

    void invoke(Object... args);
}
