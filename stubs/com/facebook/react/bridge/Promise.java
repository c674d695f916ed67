// Stand-in for React Native (cannot run on the JVM: the JS engine and bridge are native):
// a JS promise handed to a bridge method; the caller of the method supplies it.
package com.facebook.react.bridge;

public interface Promise {

    void resolve(Object value);

    void reject(String code, String message);

    void reject(Throwable throwable);
}
