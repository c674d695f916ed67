// Stand-in for React Native (cannot run on the JVM: the JS engine and bridge are native):
// holds the JS interface that native code emits device events through.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public class DeviceEventManagerModule {

    public interface RCTDeviceEventEmitter extends JavaScriptModule {

        void emit(String eventName, Object data);
    }
}
