// Stand-in for React Native (cannot run on the JVM: the JS engine and bridge are native):
// base of a native module that keeps its React context.
package com.facebook.react.bridge;

import java.util.Map;

public abstract class ReactContextBaseJavaModule implements NativeModule {

    private final ReactApplicationContext mReactApplicationContext;

    public ReactContextBaseJavaModule() {
        this(null);
    }

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        mReactApplicationContext = reactContext;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return mReactApplicationContext;
    }

    /** Constants exported to JS; null means none. */
    public Map<String, Object> getConstants() {
        return null;
    }
}
